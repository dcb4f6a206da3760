// Stand-in for coil.memory.MemoryCache$Key (an outside library, not served here): only the members that the app's files use, doing nothing.
package coil.memory;

public class MemoryCache$Key {
}
