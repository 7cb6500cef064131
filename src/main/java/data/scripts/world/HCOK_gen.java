/*
 * Sets up the hcok faction when the sector is generated. It builds the Kemet system, adds hcok to
 * the person-bounty participants, and then sets hcok's standing toward the player and many other
 * factions. Each standing is set through hcok's own FactionAPI.
 */
package data.scripts.world;

import com.fs.starfarer.api.campaign.FactionAPI;
import com.fs.starfarer.api.campaign.RepLevel;
import com.fs.starfarer.api.campaign.SectorAPI;
import com.fs.starfarer.api.campaign.SectorGeneratorPlugin;
import com.fs.starfarer.api.impl.campaign.shared.SharedData;

import data.scripts.world.systems.HCOK_Kemet;

public class HCOK_gen implements SectorGeneratorPlugin {

	public void generate(SectorAPI sector) {

        new HCOK_Kemet().generate(sector);

        // Adds hcok to the person-bounty event data, so it joins that event's participating
        // factions.
        SharedData.getData().getPersonBountyEventData().addParticipatingFaction("hcok");

        // The vanilla factions are fetched as FactionAPI objects and passed by getId(), so each of
        // these lookups must return a faction. The other factions further down are passed as
        // literal id strings and need no lookup.
        FactionAPI hcok = sector.getFaction("hcok");
		FactionAPI hegemony = sector.getFaction("hegemony");
		FactionAPI tritachyon = sector.getFaction("tritachyon");
		FactionAPI pirates = sector.getFaction("pirates");
		FactionAPI independent = sector.getFaction("independent");
		FactionAPI church = sector.getFaction("luddic_church");
		FactionAPI path = sector.getFaction("luddic_path");
		FactionAPI kol = sector.getFaction("knights_of_ludd");
		FactionAPI diktat = sector.getFaction("sindrian_diktat");
		FactionAPI persean = sector.getFaction("persean");
		
		// The player and player_npc ids both start at INHOSPITABLE.
		hcok.setRelationship("player_npc", RepLevel.INHOSPITABLE);
		hcok.setRelationship("player", RepLevel.INHOSPITABLE);
		hcok.setRelationship(hegemony.getId(), RepLevel.INHOSPITABLE);
		hcok.setRelationship(tritachyon.getId(), RepLevel.SUSPICIOUS);
		hcok.setRelationship(pirates.getId(), RepLevel.HOSTILE);
		hcok.setRelationship(independent.getId(), RepLevel.SUSPICIOUS);
		// Persean is the only FRIENDLY entry in this list, and Luddic Path below is the only
		// VENGEFUL one.
		hcok.setRelationship(persean.getId(), RepLevel.FRIENDLY);
		hcok.setRelationship(church.getId(), RepLevel.INHOSPITABLE);
		hcok.setRelationship(path.getId(), RepLevel.VENGEFUL);
		hcok.setRelationship(kol.getId(), RepLevel.INHOSPITABLE);
		hcok.setRelationship(diktat.getId(), RepLevel.INHOSPITABLE);
		// From here on, the ids are plain strings for factions that this code never looks up.
		// junk_pirates is the only NEUTRAL entry.
		hcok.setRelationship("exigency", RepLevel.HOSTILE);
		hcok.setRelationship("shadow_industry", RepLevel.SUSPICIOUS);
		hcok.setRelationship("mayorate", RepLevel.HOSTILE);
		hcok.setRelationship("pack", RepLevel.INHOSPITABLE);
		hcok.setRelationship("asp", RepLevel.INHOSPITABLE);
		hcok.setRelationship("junk_pirates", RepLevel.NEUTRAL);
		hcok.setRelationship("blackrock", RepLevel.INHOSPITABLE);
		hcok.setRelationship("tiandong", RepLevel.INHOSPITABLE);
		hcok.setRelationship("SCY", RepLevel.INHOSPITABLE);
		hcok.setRelationship("neutrinocorp", RepLevel.INHOSPITABLE);
		hcok.setRelationship("interstellarimperium", RepLevel.SUSPICIOUS);
		hcok.setRelationship("diableavionics", RepLevel.INHOSPITABLE);
		hcok.setRelationship("ora", RepLevel.SUSPICIOUS);
		hcok.setRelationship("fpe", RepLevel.INHOSPITABLE);
        hcok.setRelationship("hmi", RepLevel.INHOSPITABLE);
		hcok.setRelationship("gmda", RepLevel.HOSTILE);
		hcok.setRelationship("fang", RepLevel.HOSTILE);
		hcok.setRelationship("draco", RepLevel.HOSTILE);
		hcok.setRelationship("spindle", RepLevel.INHOSPITABLE);
		hcok.setRelationship("roiders", RepLevel.INHOSPITABLE);
	}
}
