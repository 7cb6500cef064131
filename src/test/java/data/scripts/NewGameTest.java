/*
 * Builds a sector through HostExample.newGame on the working directory and checks what the mod's
 * generation left in it. The first test indexes the entities of the first star system by id and
 * checks planet conditions, terrain links, names, the secondary and tertiary stars, orbits, jump
 * points and cleared hyperspace arcs; the second checks the hcok faction's relationships and its
 * bounty participation.
 */
package data.scripts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fs.starfarer.api.campaign.CampaignTerrainAPI;
import com.fs.starfarer.api.campaign.JumpPointAPI;
import com.fs.starfarer.api.campaign.PlanetAPI;
import com.fs.starfarer.api.campaign.RepLevel;
import com.fs.starfarer.api.campaign.SectorAPI;
import com.fs.starfarer.api.campaign.SectorEntityToken;
import com.fs.starfarer.api.campaign.StarSystemAPI;
import com.fs.starfarer.api.impl.campaign.shared.SharedData;
import com.fs.starfarer.api.impl.campaign.terrain.HyperspaceTerrainPlugin;
import com.fs.starfarer.api.impl.campaign.terrain.MagneticFieldTerrainPlugin.MagneticFieldParams;

import host.HostExample;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class NewGameTest {

    @Test
    public void newGameBuildsKemet() throws Exception {
        SectorAPI sector = HostExample.newGame(new File("."));
        // The first system created is taken to be Kemet.
        StarSystemAPI kemet = sector.getStarSystems().get(0);
        Map<String, SectorEntityToken> byId = new HashMap<>();
        // Ids are assumed unique; a repeated id would keep only the last entity put in the map.
        for (SectorEntityToken entity : kemet.getEntities()) byId.put(entity.getId(), entity);

        PlanetAPI pschent = (PlanetAPI) byId.get("hcok_pschent");
        assertEquals(Arrays.asList("high_gravity", "volatiles_abundant", "extreme_weather", "dense_atmosphere"),
                pschent.getMarket().getConditions());
        MagneticFieldParams field = (MagneticFieldParams) ((CampaignTerrainAPI) byId.get("magnetic_field_2")).getPlugin();
        assertEquals(pschent, field.relatedEntity);
        assertEquals("Atum", byId.get("hcok_atum").getName());
        assertEquals("hcok_shu", kemet.getSecondary().getId());
        assertEquals("hcok_tefnut", kemet.getTertiary().getId());
        assertEquals(byId.get("hcok_dancing_barycenter"), byId.get("hcok_bennu").getOrbit().getFocus());

        JumpPointAPI ghurGate = (JumpPointAPI) byId.get("kemet_inner_jumppoint");
        assertEquals(byId.get("hcok_hedjet"), ghurGate.getRelatedPlanet());
        assertEquals(4300f, ghurGate.getOrbit().getRadius(), 0f);
        assertTrue(byId.containsKey("hcok_pschent_jump") && byId.containsKey("kemet_fringe_jump"));

        List<float[]> cleared = ((HyperspaceTerrainPlugin) sector.getHyperspaceTerrain().getPlugin()).getClearedArcs();
        assertEquals(-26300f, cleared.get(0)[0], 0f);
        assertEquals(1200f, cleared.get(0)[3], 0f);
        assertEquals(1400f, cleared.get(1)[3], 0f);
    }

    @Test
    public void newGameSetsHcokRelations() throws Exception {
        Map<String, RepLevel> relations = HostExample.newGame(new File(".")).getFaction("hcok").getRelationships();
        assertEquals(RepLevel.INHOSPITABLE, relations.get("player_npc"));
        assertEquals(RepLevel.HOSTILE, relations.get("pirates"));
        assertEquals(RepLevel.FRIENDLY, relations.get("persean"));
        assertEquals(RepLevel.INHOSPITABLE, relations.get("roiders"));
        // 31 counts distinct factions set; setting one twice keeps a single entry, so only an
        // added or dropped faction changes it.
        assertEquals(31, relations.size());
        assertTrue(SharedData.getData().getPersonBountyEventData().getParticipatingFactions().contains("hcok"));
    }
}
