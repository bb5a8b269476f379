/*
 * Checks that DiffSwarm.diff builds a model list from a first JSON reply and then merges later
 * pushed updates into it: each call gets the previous result back as its second argument (null the
 * first time) and a creator that turns JSON nodes into sports or markets. The tests feed a tree,
 * then partial updates, and read the merged lists to see that changed fields replace old ones,
 * absent fields keep their values, null entries remove items, and null or missing fields do not
 * stop the merge.
 */
package com.evtetra.sportsbook.repository.fabrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evtetra.sportsbook.models.Game;
import com.evtetra.sportsbook.models.Market;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.repository.fabrics.creators.MarketCreator;
import com.evtetra.sportsbook.repository.fabrics.creators.SportEventCreator;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DiffSwarmTest {

    @Test
    public void pushedDiffUpdatesInsertsAndDeletesAlongTheSportsTree() {
        SportEventCreator creator = new SportEventCreator();
        // The first reply of a subscribed "get": the tree sits under data next to the subid.
        List<SportEvent> sports = DiffSwarm.diff(new JsonParser().parse("{\"subid\":\"s1\",\"data\":{\"sport\":{"
                + "\"1\":{\"name\":\"Футбол\",\"order\":1,\"region\":{\"10\":{\"name\":\"Англия\",\"order\":1,"
                + "\"competition\":{\"100\":{\"name\":\"АПЛ\",\"order\":1,\"game\":{"
                + "\"1000\":{\"team1_name\":\"A\",\"team2_name\":\"B\",\"start_ts\":1},"
                + "\"1001\":{\"team1_name\":\"C\",\"team2_name\":\"D\",\"start_ts\":2}}}}}}}}}}"), null, creator);

        // A pushed update: one game changes, one goes away (null), and a game and a sport appear.
        sports = DiffSwarm.diff(new JsonParser().parse("{\"sport\":{"
                + "\"1\":{\"region\":{\"10\":{\"competition\":{\"100\":{\"game\":{"
                + "\"1000\":{\"team1_name\":\"A2\"},\"1001\":null,"
                + "\"1002\":{\"team1_name\":\"E\",\"team2_name\":\"F\",\"start_ts\":3}}}}}}},"
                + "\"2\":{\"name\":\"Теннис\",\"order\":2,\"game\":4}}}"), sports, creator);

        assertEquals(2, sports.size());
        SportEvent football = sports.get(0);
        assertEquals(1, football.getId());
        // The count follows the games: 1000 and 1001 at first, then 1001 removed by its null entry
        // and 1002 added, leaving two.
        assertEquals("2", football.getGamesCount());
        List<Game> games = football.getRegions().get(0).getCompetitions().get(0).getGames();
        assertEquals(2, games.size());
        assertEquals(1000, games.get(0).getId());
        // Only team1_name came in the update; team2_name stays B from the first reply, so the diff
        // merges fields rather than replacing the whole game.
        assertEquals("A2", games.get(0).getFirstTeamName());
        assertEquals("B", games.get(0).getSecondTeamName());
        assertEquals(1002, games.get(1).getId());
        assertEquals(2, sports.get(1).getId());
        // Tennis has a plain number under game rather than a map of games, and that number becomes
        // its count as it is.
        assertEquals("4", sports.get(1).getGamesCount());
    }

    @Test
    public void aMovedLineShowsItsNewBaseAndNeitherANullBaseNorAMissingTypeBreaksAnUpdate() {
        MarketCreator creator = new MarketCreator();
        List<Market> markets = DiffSwarm.diff(new JsonParser().parse("{\"market\":{\"7\":{\"id\":7,"
                + "\"type\":\"OverUnder\",\"event\":{\"70\":{\"id\":70,\"price\":1.9,\"base\":2.5}}}}}"), null, creator);
        // The numeric base 2.5 is shown as the string 2.5.
        assertEquals("2.5", markets.get(0).getEvents().get(0).getBaseString());

        // The total moves to 3.5, and a market and an event arrive with a JSON null base.
        markets = DiffSwarm.diff(new JsonParser().parse("{\"market\":{\"7\":{\"event\":{\"70\":{\"base\":3.5},"
                + "\"71\":{\"id\":71,\"price\":2.1,\"base\":null}}},"
                + "\"8\":{\"id\":8,\"type\":\"P1XP2\",\"base\":null}}}"), markets, creator);

        assertEquals("3.5", markets.get(0).getEvents().get(0).getBaseString());
        // Event 71 came with a JSON null base, which shows as an empty string.
        assertEquals("", markets.get(0).getEvents().get(1).getBaseString());
        // Market 8's null base stays null on the model itself.
        assertNull(markets.get(1).getBase());

        // Events pushed to a market that came without a type, in the same update as a moved line.
        markets = DiffSwarm.diff(new JsonParser().parse("{\"market\":{\"9\":{\"id\":9,\"name\":\"Тотал\"}}}"), markets, creator);
        markets = DiffSwarm.diff(new JsonParser().parse("{\"market\":{\"9\":{\"event\":{\"90\":{\"id\":90,\"price\":1.5}}},"
                + "\"7\":{\"event\":{\"70\":{\"base\":4.5}}}}}"), markets, creator);

        // Market 7 is still first and takes the new base, even though market 9, created with no
        // type, got events in the same update.
        assertEquals("4.5", markets.get(0).getEvents().get(0).getBaseString());
    }
}
