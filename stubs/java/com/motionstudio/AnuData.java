/*
 * Plain stand-in for the animation data of the outside motionstudio sprite engine, which is not
 * served by any registry. Only Logo uses the engine, and nothing creates a Logo.
 */
package com.motionstudio;

public class AnuData {
}
