/*
 * Hardens a ship against energy damage and star coronas, keeps one conflicting hullmod off it, and
 * drives its combat visuals. Before creation, energy damage taken by hull and shields is
 * multiplied by 0.7 and the corona stat by 0.4. After creation, solar_shielding is stripped and a
 * warning hullmod is added, which a countdown in the field check removes over later calls. Each
 * combat frame scatters sparks over armor cells that still hold armor, recolors the shield and
 * sets vent colors that swing with elapsed time.
 */
package data.hullmods;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.ArmorGridAPI;
import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.ShieldAPI;
import com.fs.starfarer.api.combat.ShieldAPI.ShieldType;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.ShipAPI.HullSize;

import data.scripts.utils.HCOK_Util;

import java.awt.Color;
import java.util.HashSet;
import java.util.Set;

import org.lazywizard.lazylib.CollisionUtils;
import org.lwjgl.util.vector.Vector2f;

public class HCOK_SkinOfHeka_Kermes extends BaseHullMod {

    public static final float CORONA_EFFECT_REDUCTION = 0.4f;
    /**
     * 0.35 / 0.5 = 0.7, so energy hits do 70% of their damage.
     */
    public static final float ENERGY_DAMAGE_REDUCTION = 0.35f / 0.5f;
    /**
     * Countdown kept on this instance across calls. It is set to 3 when a blocked mod is removed
     * and lowered by one on each later call.
     */
    private float check = 0f;

    private static final Set<String> BLOCKED_HULLMODS = new HashSet<>();

    static {
        BLOCKED_HULLMODS.add("solar_shielding");
    }

    private String id;
    /**
     * Id of the hullmod added as a visible warning when a blocked one is stripped.
     */
    private String ERROR = "IncompatibleHullmodWarning";

    private Color ringColor = new Color(224, 60, 60, 255);
    private Color innerColor = new Color(105, 43, 255, 75);

    /**
     * Maps armor cell indices to world coordinates. The cell is offset from the grid centre,
     * rotated by facing minus 90 degrees (converted to radians), scaled by cell size and moved to
     * the ship's location. On a 10×10 grid, cell (5,5) lands on the ship itself, and cell (7,5) at
     * facing 90 gives theta 0 and lies two cells along +x.
     */
    public static Vector2f getCellLocation(ShipAPI ship, float x, float y) {
        float xx = x - (ship.getArmorGrid().getGrid().length / 2f);
        float yy = y - (ship.getArmorGrid().getGrid()[0].length / 2f);
        float cellSize = ship.getArmorGrid().getCellSize();

        Vector2f cellLoc = new Vector2f();
        float theta = (float) ((ship.getFacing() - 90) / 360 * 2f * Math.PI);
        cellLoc.x = (float) ((xx * Math.cos(theta)) - (yy * Math.sin(theta))) * cellSize + ship.getLocation().x;
        cellLoc.y = (float) ((xx * Math.sin(theta)) + (yy * Math.cos(theta))) * cellSize + ship.getLocation().y;

        return cellLoc;
    }

    private static final float SPARK_DURATION = 0.2f;
    private static final float SPARK_RADIUS = 4f;
    private static final float MAX_SPARKLE_CHANCE_PER_SECOND_PER_CELL = 0.75f;
    private static final Color SPARK_COLOR = new Color(235, 144, 41, 175);

    @Override
    public void advanceInCombat(ShipAPI ship, float amount) {
        CombatEngineAPI engine = Global.getCombatEngine();
        ShieldAPI shield = ship.getShield();

        final float fluxLevel = ship.getFluxTracker().getFluxLevel();
        final ArmorGridAPI armorGrid = ship.getArmorGrid();
        // Alpha falls with flux: 175 at zero flux, 87 at half and 0 when full.
        Color color = new Color(SPARK_COLOR.getRed(), SPARK_COLOR.getGreen(), SPARK_COLOR.getBlue(), HCOK_Util.clamp255((int) (SPARK_COLOR.getAlpha() * (1 - fluxLevel))));
        // Check to randomly draw a spark at each location
        for (int x = 0; x < armorGrid.getGrid().length; x++) {
            for (int y = 0; y < armorGrid.getGrid()[0].length; y++) {
                float armorLevel = armorGrid.getArmorValue(x, y);
                if (armorLevel <= 0f) {
                    // Don't put sparks on dead armor
                    continue;
                }
                // This is a per-frame chance scaled by frame time, so the rate is per second. At
                // zero flux and full armor, a 1/60 s frame gives 0.0125, or 0.75 sparks per second
                // per cell. Half flux and half armor cut that to 0.1875 per second.
                float chance = amount * (1 - fluxLevel) * MAX_SPARKLE_CHANCE_PER_SECOND_PER_CELL * armorLevel / armorGrid.getMaxArmorInCell();
                if (Math.random() < chance) {
                    float cellSize = armorGrid.getCellSize();
                    Vector2f cellLoc = HCOK_SkinOfHeka_Kermes.getCellLocation(ship, x, y);
                    // Shifts the point by between -0.9 and +0.1 of a cell on each axis, and the
                    // bounds check then drops points outside the hull.
                    cellLoc.x += cellSize * 0.1f - cellSize * (float) Math.random();
                    cellLoc.y += cellSize * 0.1f - cellSize * (float) Math.random();
                    if (CollisionUtils.isPointWithinBounds(cellLoc, ship)) {
                        Vector2f vel = ship.getVelocity();
                        float size = SPARK_RADIUS + 2f * (float) Math.random();
                        engine.addHitParticle(cellLoc, vel, size, 1f, SPARK_DURATION, HCOK_Util.colorJitter(color, 50f));
                    }
                }
            }
        }

        if (shield != null && shield.getType() != ShieldType.NONE) {
            ship.getShield().setInnerColor(innerColor);
            ship.getShield().setRingColor(ringColor);

        }

        // Cosine of elapsed seconds times π, so it runs from 1 to -1 and back every 2 seconds.
        float Instability = (float) Math.cos(Global.getCombatEngine().getTotalElapsedTime(false) * Math.PI);
        int VentRed = Math.round(COLOR_AFTERIMAGE_GREEN.getRed() * (1f - Instability) + COLOR_AFTERIMAGE_RED.getRed() * (Instability));
        int VentGreen = Math.round(COLOR_AFTERIMAGE_GREEN.getGreen() * (1f - Instability) + COLOR_AFTERIMAGE_RED.getGreen() * (Instability));
        int VentBlue = Math.round(COLOR_AFTERIMAGE_GREEN.getBlue() * (1f - Instability) + COLOR_AFTERIMAGE_RED.getBlue() * (Instability));

        ship.setVentFringeColor(new Color(HCOK_Util.clamp255(VentRed), HCOK_Util.clamp255(VentGreen), HCOK_Util.clamp255(VentBlue), 175));
        ship.setVentCoreColor(new Color(HCOK_Util.clamp255(VentRed), HCOK_Util.clamp255(VentGreen), HCOK_Util.clamp255(VentBlue), 255));

    }

    @Override
    public void applyEffectsBeforeShipCreation(HullSize hullSize, MutableShipStatsAPI stats, String id) {
        stats.getEnergyDamageTakenMult().modifyMult(id, ENERGY_DAMAGE_REDUCTION);
        stats.getEnergyShieldDamageTakenMult().modifyMult(id, ENERGY_DAMAGE_REDUCTION);
        stats.getDynamic().getStat("corona_resistance").modifyMult(id, CORONA_EFFECT_REDUCTION);

    }

    @Override
    public void applyEffectsAfterShipCreation(final ShipAPI ship, String id) {
        // The decrement runs before the scan, so from 3 the warning is removed on the third later
        // call, unless that call finds the blocked mod again and re-arms the count.
        if (check > 0f) {
            check -= 1f;
            if (check < 1f) {
                ship.getVariant().removeMod(ERROR);
            }
        }
        for (String hullmod : BLOCKED_HULLMODS) {
            if (ship.getVariant().getHullMods().contains(hullmod)) {
                ship.getVariant().removeMod(hullmod);
                ship.getVariant().addMod(ERROR);
                check = 3;
            }
        }
    }

    @Override
    public String getDescriptionParam(final int index, final HullSize hullSize) {
        if (index == 0) {
            // Shows (1 - 0.7) × 100 = "30%".
            return "" + Math.round((1f - ENERGY_DAMAGE_REDUCTION) * 100f) + "%";
        }
        if (index == 1) {
            // Shows (1 - 0.4) × 100 = "60%".
            return "" + Math.round((1f - CORONA_EFFECT_REDUCTION) * 100f) + "%";
        }
        if (index == 2) {
            return "Solar Shielding.";
        }
        return null;
    }

    public Color COLOR_AFTERIMAGE_RED = new Color(255, 0, 0, 255);
    public Color COLOR_AFTERIMAGE_GREEN = new Color(0, 34, 255, 255);
}
