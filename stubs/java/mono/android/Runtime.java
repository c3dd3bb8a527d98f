package mono.android;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Mono for Android runtime. There is no managed assembly here, so a bound native
 * does what a managed type that adds nothing does: it runs the Java base class's own implementation
 * of the callback, and answers Java's default value where there is none.
 */
public class Runtime
{
	static final Map<String, Class<?>> types = new ConcurrentHashMap<>();

	static
	{
		System.loadLibrary("monoandroid");
	}

	/**
	 * methods holds one "name:JNI signature:handler" line for each native of type to bind.
	 */
	public static void register(String typeName, Class<?> type, String methods)
	{
		types.put(typeName, type);
		for (String line : methods.split("\n"))
		{
			if (!line.isEmpty())
			{
				String[] entry = line.split(":");
				// The third field of each line, the handler, is ignored here, and every bound
				// native runs the Java base method named without its first two characters. In the
				// Mono for Android runtime, the handler instead selects the managed callback.
				bind(type, entry[0], entry[1]);
			}
		}
	}

	private static native void bind(Class<?> type, String name, String signature);

	// Called by every bound native with its instance, its name and its arguments.
	private static Object invoke(Object instance, String name, Object[] args) throws Throwable
	{
		Method callback = find(instance.getClass(), name, null);
		Class<?> type = callback.getDeclaringClass();
		Class<?>[] parameters = callback.getParameterTypes();
		Method base = find(type.getSuperclass(), name.substring(2), parameters);
		if (base == null)
		{
			return null;
		}
		return MethodHandles.privateLookupIn(type, MethodHandles.lookup())
				.findSpecial(type.getSuperclass(), base.getName(), MethodType.methodType(base.getReturnType(), parameters), type)
				.bindTo(instance)
				.invokeWithArguments(args);
	}

	// The first method named name that type or a superclass declares; with parameters, only that
	// overload.
	private static Method find(Class<?> type, String name, Class<?>[] parameters)
	{
		for (; type != null; type = type.getSuperclass())
		{
			for (Method method : type.getDeclaredMethods())
			{
				if (method.getName().equals(name)
						&& (parameters == null || Arrays.equals(method.getParameterTypes(), parameters)))
				{
					return method;
				}
			}
		}
		return null;
	}
}
