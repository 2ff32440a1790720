package mp;

/** A checkout module's handler, carried by a session action. */
public interface ModuleHandler {
}
