/*
 * Four named font weights; declaration order fixes each constant's ordinal.
 */
package app.fonts;

public enum FontWeight {
    REGULAR,
    MEDIUM,
    BOLD,
    LIGHT;
}
