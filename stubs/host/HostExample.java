// The example: plays the host game's part; run from the mod's folder.
package host;

import com.fs.starfarer.api.BaseModPlugin;
import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.SectorAPI;
import com.fs.starfarer.api.campaign.SectorEntityToken;
import com.fs.starfarer.api.campaign.StarSystemAPI;
import com.fs.starfarer.api.combat.ArmorGridAPI;
import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.DamagingProjectileAPI;
import com.fs.starfarer.api.combat.EveryFrameWeaponEffectPlugin;
import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.ShieldAPI.ShieldType;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.ShipAPI.HullSize;
import com.fs.starfarer.api.combat.ViewportAPI;
import com.fs.starfarer.api.combat.WeaponAPI;
import com.fs.starfarer.api.combat.WeaponAPI.WeaponSize;
import com.fs.starfarer.api.combat.WeaponAPI.WeaponType;
import com.fs.starfarer.api.impl.campaign.shared.SharedData;
import com.fs.starfarer.api.impl.campaign.terrain.HyperspaceTerrainPlugin;
import com.fs.starfarer.api.loading.WeaponSlotAPI;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.lwjgl.util.vector.Vector2f;

public class HostExample {

    public static final float FRAME = 1f / 60f;

    /** Creates the plugin that the mod's mod_info.json names, as the host does on loading the mod. */
    public static BaseModPlugin loadModPlugin(File modDir) throws Exception {
        String info = new String(Files.readAllBytes(new File(modDir, "mod_info.json").toPath()), StandardCharsets.UTF_8);
        // This takes the first quoted value after a "modPlugin" key straight from the raw text,
        // with no JSON parsing as the game does.
        Matcher plugin = Pattern.compile("\"modPlugin\"\\s*:\\s*\"([^\"]+)\"").matcher(info);
        if (!plugin.find()) throw new IllegalStateException("mod_info.json names no modPlugin");
        return (BaseModPlugin) Class.forName(plugin.group(1)).getDeclaredConstructor().newInstance();
    }

    /** A new game: a sector of the host's and the mod's factions, then the mod plugin's onNewGame. */
    public static SectorAPI newGame(File modDir) throws Exception {
        Global.setSector(new SectorAPI(modDir));
        loadModPlugin(modDir).onNewGame();
        return Global.getSector();
    }

    /** A battle whose viewport shows 0..2000 by 0..1200. */
    public static CombatEngineAPI newCombat() {
        CombatEngineAPI engine = new CombatEngineAPI(new ViewportAPI(0f, 0f, 2000f, 1200f));
        Global.setCombatEngine(engine);
        return engine;
    }

    /** A ship on screen at 1000, 600 with a 10 by 10 armour grid and no flux. */
    public static ShipAPI newShip(HullSize hullSize, ShieldType shieldType) {
        ShipAPI ship = new ShipAPI(hullSize, shieldType, 10000f, new ArmorGridAPI(10, 10, 100f, 15f), 150f);
        ship.getLocation().set(1000f, 600f);
        return ship;
    }

    public static WeaponAPI addWeapon(ShipAPI ship, WeaponType slotType, String id, WeaponType type, WeaponSize size,
            float range) {
        return new WeaponAPI(ship, new WeaponSlotAPI(slotType, size, false), id, type, size, range);
    }

    /**
     * Applies a hull mod in the host's order: before creation on the ship's stats, after creation on
     * the ship, then the description parameters from index 0 until null, which it returns.
     */
    public static List<String> fit(BaseHullMod mod, ShipAPI ship) {
        // The game passes the hull mod's own id from its spec, but here the id is the class's
        // simple name.
        String id = mod.getClass().getSimpleName();
        mod.applyEffectsBeforeShipCreation(ship.getHullSize(), ship.getMutableStats(), id);
        mod.applyEffectsAfterShipCreation(ship, id);
        List<String> params = new ArrayList<>();
        for (String param; (param = mod.getDescriptionParam(params.size(), ship.getHullSize(), ship)) != null; ) {
            params.add(param);
        }
        return params;
    }

    /** Frames of combat: the engine's clock, then the hull mod. */
    public static void play(BaseHullMod mod, ShipAPI ship, int frames) {
        for (int i = 0; i < frames; i++) {
            Global.getCombatEngine().advance(FRAME);
            mod.advanceInCombat(ship, FRAME);
        }
    }

    static BaseHullMod hullMod(String name) throws Exception {
        return (BaseHullMod) Class.forName("data.hullmods." + name).getDeclaredConstructor().newInstance();
    }

    public static void main(String[] args) throws Exception {
        File modDir = new File(".");
        SectorAPI sector = newGame(modDir);
        for (StarSystemAPI system : sector.getStarSystems()) {
            System.out.println(system);
            for (SectorEntityToken entity : system.getEntities()) System.out.println("  " + entity);
        }
        HyperspaceTerrainPlugin hyperspace = (HyperspaceTerrainPlugin) sector.getHyperspaceTerrain().getPlugin();
        for (float[] arc : hyperspace.getClearedArcs()) {
            System.out.println("Nebula cleared (x, y, inner, outer, start, end, noise): " + Arrays.toString(arc));
        }
        System.out.println("hcok relations: " + sector.getFaction("hcok").getRelationships());
        System.out.println("Person bounty factions: "
                + SharedData.getData().getPersonBountyEventData().getParticipatingFactions());

        System.out.println();
        System.out.println("Combat");
        for (String name : new String[] {"HCOK_SkinOfHeka_Lapus", "HCOK_SkinOfHeka_Kermes"}) {
            CombatEngineAPI engine = newCombat();
            BaseHullMod mod = hullMod(name);
            ShipAPI ship = newShip(HullSize.FRIGATE, ShieldType.FRONT);
            ship.getVariant().addMod("solar_shielding");
            List<String> params = fit(mod, ship);
            MutableShipStatsAPI stats = ship.getMutableStats();
            System.out.println(name + ": energy damage taken x" + stats.getEnergyDamageTakenMult().getModifiedValue()
                    + ", on shields x" + stats.getEnergyShieldDamageTakenMult().getModifiedValue() + ", corona effect x"
                    + stats.getDynamic().getStat("corona_resistance").getModifiedValue() + "; description " + params);
            System.out.println("  hull mods after creation: " + ship.getVariant().getHullMods());
            for (int call = 1; call <= 3; call++) {
                mod.applyEffectsAfterShipCreation(ship, name);
                System.out.println("  after-creation call " + call + " later: " + ship.getVariant().getHullMods());
            }
            play(mod, ship, 60);
            System.out.println("  after 60 frames: " + engine.getHitParticles().size() + " sparks on live armour, shield "
                    + ship.getShield().getInnerColor() + " ring " + ship.getShield().getRingColor() + ", vents "
                    + ship.getVentFringeColor() + " core " + ship.getVentCoreColor());
        }

        newCombat();
        ShipAPI seshat = newShip(HullSize.FRIGATE, ShieldType.FRONT);
        addWeapon(seshat, WeaponType.ENERGY, "hcok_ka_lance", WeaponType.ENERGY, WeaponSize.LARGE, 700f);
        addWeapon(seshat, WeaponType.ENERGY, "hcok_maat_beam", WeaponType.ENERGY, WeaponSize.MEDIUM, 600f);
        addWeapon(seshat, WeaponType.BALLISTIC, "lightmg", WeaponType.BALLISTIC, WeaponSize.SMALL, 500f);
        List<String> params = fit(hullMod("HCOK_SeshatSystems"), seshat);
        MutableShipStatsAPI stats = seshat.getMutableStats();
        System.out.println("HCOK_SeshatSystems (Ka large, Ma'at medium, another maker's small ballistic): missile mounts +"
                + stats.getDynamic().getMod("small_missile_mod").computeEffective(0f) + " / +"
                + stats.getDynamic().getMod("medium_missile_mod").computeEffective(0f) + " / +"
                + stats.getDynamic().getMod("large_missile_mod").computeEffective(0f) + " OP, beam range 1000 -> "
                + stats.getBeamWeaponRangeBonus().computeEffective(1000f) + ", energy flux cost 300 -> "
                + stats.getEnergyWeaponFluxCostMod().computeEffective(300f));
        System.out.println("  description " + params);

        newCombat();
        BaseHullMod reduced = hullMod("HCOK_ReducedEngagement");
        ShipAPI carrier = newShip(HullSize.CRUISER, ShieldType.OMNI);
        carrier.getMutableStats().getFighterWingRange().setBaseValue(4000f);
        params = fit(reduced, carrier);
        System.out.println("HCOK_ReducedEngagement: fighter wing range 4000 -> "
                + carrier.getMutableStats().getFighterWingRange().getModifiedValue() + "; description " + params);

        newCombat();
        ShipAPI ranged = newShip(HullSize.DESTROYER, ShieldType.FRONT);
        List<WeaponAPI> weapons = Arrays.asList(
                addWeapon(ranged, WeaponType.ENERGY, "hcok_ka_lance", WeaponType.ENERGY, WeaponSize.LARGE, 700f),
                addWeapon(ranged, WeaponType.ENERGY, "hcok_maat_beam", WeaponType.ENERGY, WeaponSize.MEDIUM, 600f),
                addWeapon(ranged, WeaponType.BALLISTIC, "heavymauler", WeaponType.BALLISTIC, WeaponSize.LARGE, 1000f));
        params = fit(hullMod("HCOK_Rangefinder"), ranged);
        for (WeaponAPI weapon : weapons) {
            System.out.println("HCOK_Rangefinder: " + weapon.getSize() + " " + weapon.getId() + " in a "
                    + weapon.getSlot().getWeaponType() + " slot, range " + weapon.getRange());
        }
        System.out.println("  description " + params);

        CombatEngineAPI engine = newCombat();
        ShipAPI gunship = newShip(HullSize.DESTROYER, ShieldType.FRONT);
        gunship.getFluxTracker().setCurrFlux(2000f);
        WeaponAPI volume = addWeapon(gunship, WeaponType.ENERGY, "hcok_volume", WeaponType.ENERGY, WeaponSize.MEDIUM, 600f);
        WeaponAPI other = addWeapon(gunship, WeaponType.ENERGY, "pulselaser", WeaponType.ENERGY, WeaponSize.MEDIUM, 600f);
        volume.getLocation().set(1000f, 600f);
        volume.setChargeLevel(1f);
        engine.getProjectiles().add(new DamagingProjectileAPI(volume, new Vector2f(1000f, 650f), new Vector2f(0f, 500f), 100f));
        engine.getProjectiles().add(new DamagingProjectileAPI(volume, new Vector2f(1000f, 750f), new Vector2f(0f, 500f), 100f));
        engine.getProjectiles().add(new DamagingProjectileAPI(other, new Vector2f(1000f, 700f), new Vector2f(0f, 500f), 100f));
        EveryFrameWeaponEffectPlugin effect = (EveryFrameWeaponEffectPlugin) Class
                .forName("data.scripts.weapons.HCOK_VolumeFireEffect").getDeclaredConstructor().newInstance();
        System.out.println("HCOK_VolumeFireEffect at full charge, ship flux " + gunship.getFluxTracker().getCurrFlux()
                + " (" + gunship.getFluxLevel() * 100f + "%)");
        engine.advance(FRAME);
        effect.advance(FRAME, engine, volume);
        for (DamagingProjectileAPI proj : engine.getProjectiles()) {
            System.out.println("  shot of " + proj.getWeapon().getId() + " at " + proj.getLocation() + ": damage "
                    + proj.getBaseDamageAmount() + " -> " + proj.getDamageAmount() + ", speed 500 -> "
                    + proj.getVelocity().length());
        }
        System.out.println("  ship flux after the frame " + gunship.getFluxTracker().getCurrFlux());
    }
}
