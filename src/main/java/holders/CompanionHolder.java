package holders;

/** A screen's companion object as the shared click listener reads it; it has no members. */
public interface CompanionHolder {
}
