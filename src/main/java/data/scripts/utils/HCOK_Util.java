package data.scripts.utils;

import java.awt.Color;

public class HCOK_Util {

    /** Bounds a colour channel to 0..255. */
    public static int clamp255(int x) {
        return Math.max(0, Math.min(255, x));
    }

    /** The colour with red, green and blue each moved at random by up to amount, bounded; alpha kept. */
    public static Color colorJitter(Color color, float amount) {
        // Each offset lies strictly between -amount and amount, and the cast truncates toward zero
        // before bounding, so 250 plus 19.7 gives 269, then 255.
        return new Color(clamp255((int) (color.getRed() + amount * (Math.random() * 2 - 1))),
                clamp255((int) (color.getGreen() + amount * (Math.random() * 2 - 1))),
                clamp255((int) (color.getBlue() + amount * (Math.random() * 2 - 1))),
                color.getAlpha());
    }
}
