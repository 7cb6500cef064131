// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api.impl.campaign.shared;

import java.util.LinkedHashSet;
import java.util.Set;

public class SharedData {

    private static final SharedData DATA = new SharedData();

    private final PersonBountyEventData personBountyEventData = new PersonBountyEventData();

    public static SharedData getData() {
        return DATA;
    }

    public PersonBountyEventData getPersonBountyEventData() {
        return personBountyEventData;
    }

    public static class PersonBountyEventData {

        private final Set<String> participatingFactions = new LinkedHashSet<>();

        public void addParticipatingFaction(String factionId) {
            participatingFactions.add(factionId);
        }

        public Set<String> getParticipatingFactions() {
            return participatingFactions;
        }
    }
}
