// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
	Dist value();

	/** The interface to strip from the class on the other side. */
	Class<?> _interface() default Object.class;
}
