/*
 * Holds six attribute resource ids as literal ints in public, non-final static fields.
 */
package app.di;

public abstract class AttrRes {
    public static int attr1 = 2130771980;
    public static int attr2 = 2130771981;
    public static int attr3 = 2130771982;
    public static int attr4 = 2130771983;
    public static int attr5 = 2130772028;
    public static int attr6 = 2130772029;
}
