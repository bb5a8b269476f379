/*
 * Flattens sport events into ViewModelGame rows, one for each sport, region, competition and game
 * path. decode walks every game of every event. single and copySingle follow only the first
 * region, competition and game, stop at the first empty level and pass null for the levels below
 * it.
 */
package com.evtetra.sportsbook.repository.fabrics;

import com.evtetra.sportsbook.models.Competition;
import com.evtetra.sportsbook.models.Game;
import com.evtetra.sportsbook.models.Region;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.view.ViewModelGame;

import java.util.ArrayList;
import java.util.List;

public class SportEventGameFabrics {
	public static List<ViewModelGame> decode(List<SportEvent> source) {
		List<ViewModelGame> viewModelGames = new ArrayList<>();
		for (SportEvent sportEvent : source) {
			// Events whose regions are null add no rows.
			if(sportEvent.getRegions() != null) {
				for (Region region : sportEvent.getRegions()) {
					for (Competition competition : region.getCompetitions()) {
						for (Game game : competition.getGames()) {
							ViewModelGame viewModelGame = new ViewModelGame(sportEvent, region, competition, game);
							viewModelGames.add(viewModelGame);
						}
					}
				}
			}
		}
		return viewModelGames;
	}

	/**
	 * Each level is rebuilt through its copy constructor, and the copy is written into index 0 of
	 * its parent's list, so the returned path is made of these copies rather than the objects
	 * passed in.
	 */
	public static ViewModelGame copySingle(SportEvent data) {
		data = new SportEvent(data);
		if (data.getRegions() == null || data.getRegions().isEmpty()) {
			return new ViewModelGame(data, null, null, null);
		}

		Region region = new Region(data.getRegions().get(0));
		data.getRegions().set(0, region);
		if (region.getCompetitions().isEmpty()) {
			return new ViewModelGame(data, region, null, null);
		}

		Competition competition = new Competition(region.getCompetitions().get(0));
		region.getCompetitions().set(0, competition);
		if (competition.getGames().isEmpty()) {
			return new ViewModelGame(data, region, competition, null);
		}

		Game game = new Game(competition.getGames().get(0));
		competition.getGames().set(0, game);

		return new ViewModelGame(data, region, competition, game);
	}

	/**
	 * Follows the same path as copySingle but uses the given objects directly, without copying.
	 */
	public static ViewModelGame single(SportEvent data) {
		if (data.getRegions() == null || data.getRegions().isEmpty()) {
			return new ViewModelGame(data, null, null, null);
		}

		Region region = data.getRegions().get(0);
		if (region.getCompetitions().isEmpty()) {
			return new ViewModelGame(data, region, null, null);
		}

		Competition competition = region.getCompetitions().get(0);
		if (competition.getGames().isEmpty()) {
			return new ViewModelGame(data, region, competition, null);
		}

		Game game = competition.getGames().get(0);

		return new ViewModelGame(data, region, competition, game);
	}
}
