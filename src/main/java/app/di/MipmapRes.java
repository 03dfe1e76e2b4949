/*
 * Holds a single mipmap resource id as a literal in a mutable static field.
 */
package app.di;

public abstract class MipmapRes {
    public static int mipmap1 = 2131820546;
}
