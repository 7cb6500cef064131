// Small working replacement for LazyLib, another mod that no registry serves.
package org.lazywizard.lazylib;

import java.util.Random;

public class MathUtils {

    private static final Random RANDOM = new Random();

    /** A uniform random number from min to max. */
    public static float getRandomNumberInRange(float min, float max) {
        return min + RANDOM.nextFloat() * (max - min);
    }
}
