// Small working replacement for MagicLib, another mod that no registry serves.
package data.scripts.util;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.ViewportAPI;

import org.lwjgl.util.vector.Vector2f;

public class MagicRender {

    /** Whether the point is on the combat viewport, widened on each side by the given fraction of its size. */
    public static boolean screenCheck(float distance, Vector2f point) {
        ViewportAPI view = Global.getCombatEngine().getViewport();
        float padX = view.getVisibleWidth() * distance;
        float padY = view.getVisibleHeight() * distance;
        return point.x >= view.getLLX() - padX && point.x <= view.getLLX() + view.getVisibleWidth() + padX
                && point.y >= view.getLLY() - padY && point.y <= view.getLLY() + view.getVisibleHeight() + padY;
    }
}
