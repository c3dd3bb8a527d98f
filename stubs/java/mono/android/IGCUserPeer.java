package mono.android;

/**
 * Stand-in for the Mono for Android runtime: the interface of a Java peer whose references the
 * runtime keeps reachable.
 */
public interface IGCUserPeer
{
	void monodroidAddReference(Object reference);

	void monodroidClearReferences();
}
