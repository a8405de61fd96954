package app.util;

/**
 * Declares no members; a typed null of it selects an overload, apart from EmptyPlaceholder.
 */
public final class EmptyValue {
}
