/*
 * Stand-in for the key-constant interface of the outside mobile2win J2ME library, which is not
 * served by any registry. The game's classes implement it but read nothing from it.
 */
package com.mobile2win.j2me.deviceConstant;

public interface KEY {
}
