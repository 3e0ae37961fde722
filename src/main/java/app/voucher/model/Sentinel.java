/*
 * Declares an empty final class with no fields or methods.
 */
package app.voucher.model;

public final class Sentinel {}
