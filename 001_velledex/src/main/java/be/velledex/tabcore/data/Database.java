package be.velledex.tabcore.data;

/**
 * A database the player settings can be stored in
 */
public interface Database {
}
