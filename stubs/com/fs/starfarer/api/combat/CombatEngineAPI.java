// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api.combat;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.util.vector.Vector2f;

/** Holds the battle's projectiles and the hit particles added; the host draws nothing here. */
public class CombatEngineAPI {

    public static class HitParticle {

        public final Vector2f location;
        public final float size;
        public final Color color;

        HitParticle(Vector2f location, float size, Color color) {
            this.location = location;
            this.size = size;
            this.color = color;
        }
    }

    private final ViewportAPI viewport;
    private final List<DamagingProjectileAPI> projectiles = new ArrayList<>();
    private final List<HitParticle> hitParticles = new ArrayList<>();
    private float totalElapsedTime;
    private boolean paused;

    public CombatEngineAPI(ViewportAPI viewport) {
        this.viewport = viewport;
    }

    public ViewportAPI getViewport() {
        return viewport;
    }

    public List<DamagingProjectileAPI> getProjectiles() {
        return projectiles;
    }

    /**
     * Velocity, brightness and duration are dropped, and only the particle's location, size and
     * colour are kept; the game itself draws and fades the particle.
     */
    public void addHitParticle(Vector2f loc, Vector2f vel, float size, float brightness, float duration, Color color) {
        hitParticles.add(new HitParticle(loc, size, color));
    }

    public List<HitParticle> getHitParticles() {
        return hitParticles;
    }

    /** Time runs only while the battle is not paused. */
    public void advance(float amount) {
        if (!paused) totalElapsedTime += amount;
    }

    /**
     * The argument is ignored here, so paused time never counts; the game adds paused time when
     * includePaused is true.
     */
    public float getTotalElapsedTime(boolean includePaused) {
        return totalElapsedTime;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }
}
