/*
 * One mutable Object slot; readers cast value back to the type that was stored.
 */
package runtime;

/**
 * Holds one value for the click listeners of a product row.
 */
public final class ProductHolder {
    public Object value;
}
