package mono.android;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the Mono for Android runtime: pairs a Java peer with its managed peer.
 */
public class TypeManager
{
	static final Map<Object, String> peers = Collections.synchronizedMap(new WeakHashMap<>());

	/**
	 * signature names the managed types of args, separated by ':'; an empty signature takes no
	 * arguments.
	 */
	public static void Activate(String typeName, String signature, Object instance, Object[] args)
	{
		if (!Runtime.types.containsKey(typeName))
		{
			throw new IllegalArgumentException("Type not registered: " + typeName);
		}
		if ((signature.isEmpty() ? 0 : signature.split(":").length) != args.length)
		{
			throw new IllegalArgumentException("Signature '" + signature + "' does not match " + args.length + " arguments");
		}
		// This only records the pairing in a weak map and creates no managed object, unlike the
		// Mono for Android runtime.
		if (peers.putIfAbsent(instance, typeName) != null)
		{
			throw new IllegalStateException("Already activated as " + peers.get(instance));
		}
	}
}
