/*
 * View model with final references for a game together with its competition, region and sport
 * event. equals and hashCode compare only the four ids, while eqContent compares the objects
 * themselves through their own equals. Parceling writes the sport event in full, then each lower
 * level through ViewModelParcel relative to the level above. The constructor therefore reads them
 * back top-down in the same order.
 */
package com.evtetra.sportsbook.models.view;

import android.os.Parcel;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.Competition;
import com.evtetra.sportsbook.models.Game;
import com.evtetra.sportsbook.models.Region;
import com.evtetra.sportsbook.models.SportEvent;

import java.util.Objects;

/**
 * View model for game-display purposes
 */
public class ViewModelGame implements SportEventView {

    private final SportEvent sportEvent;

    private final Region region;

    private final Competition competition;

    private final Game game;

    public ViewModelGame(SportEvent sportEvent, Region region, Competition competition, Game game) {
        this.sportEvent = sportEvent;
        this.region = region;
        this.competition = competition;
        this.game = game;
    }

    protected ViewModelGame(Parcel in) {
        // Read first because every later level may be stored only as an index into its parent's
        // list.
        sportEvent = in.readParcelable(SportEvent.class.getClassLoader());

        region = ViewModelParcel.readRegion(in, sportEvent);

        competition = ViewModelParcel.readCompetition(in, region);

        // A game written as an index needs the competition rebuilt just above. With a null
        // competition, such an index yields null.
        game = ViewModelParcel.readGame(in, competition);
    }

    @Override
    public long getId() {
        // game must be non-null here, and the id comes from the game alone.
        return game.getId();
    }

    @Override
    public void consume(JsonObject obj) {
        //do nothing
    }

    @Override
    public boolean identify(String value) {
        return false;
    }

    /**
     * Get sport event
     */
    public SportEvent getSportEvent() {
        return sportEvent;
    }

    /**
     * Get region
     */
    public Region getRegion() {
        return region;
    }

    /**
     * Get competition
     */
    public Competition getCompetition() {
        return competition;
    }

    /**
     * Get game
     */
    public Game getGame() {
        return game;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ViewModelGame that = (ViewModelGame) o;

        // Worked case: two models with game id 5 under the same event, region and competition ids
        // are equal, even if other fields of those objects differ.
        if (sportEvent != null ?
                !(that.sportEvent != null && that.sportEvent.getId() == sportEvent.getId())
                : (that.sportEvent != null)) return false;

        if (region != null ?
                !(that.region != null && that.region.getId() == region.getId())
                : (that.region != null)) return false;

        if (competition != null ?
                !(that.competition != null && that.competition.getId() == competition.getId())
                : (that.competition != null)) return false;

        // Both games being null also counts as a match.
        return game != null ?
                (that.game != null && that.game.getId() == game.getId())
                : (that.game == null);
    }

    @Override
    public int hashCode() {
        long sportEventId = sportEvent != null ? sportEvent.getId() : 0;
        long regionId = region != null ? region.getId() : 0;
        long competitionId = competition != null ? competition.getId() : 0;
        // Null parts hash as id 0, so models that are equal by id always share a hash.
        long gameId = game != null ? game.getId() : 0;

        return Objects.hash(
                sportEventId,
                regionId,
                competitionId,
                gameId
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(sportEvent, flags);
        ViewModelParcel.writeRegion(dest, flags, sportEvent, region);
        ViewModelParcel.writeCompetition(dest, flags, region, competition);
        // The order must mirror the Parcel constructor: event, region, competition, game.
        ViewModelParcel.writeGame(dest, flags, competition, game);
    }

    @Override
    public boolean eqContent(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ViewModelGame that = (ViewModelGame) o;

        // Unlike equals, this defers to the models' own equals, so two same-id games may still
        // differ here.
        return Objects.equals(sportEvent, that.sportEvent) &&
                Objects.equals(region, that.region) &&
                Objects.equals(competition, that.competition) &&
                Objects.equals(game, that.game);
    }

    @Override
    public int compareTo(Object o) {
        // Every pair compares as equal, giving no ordering among games.
        return 0;
    }

    public static final Creator<ViewModelGame> CREATOR = new Creator<ViewModelGame>() {
        @Override
        public ViewModelGame createFromParcel(Parcel in) {
            return new ViewModelGame(in);
        }

        @Override
        public ViewModelGame[] newArray(int size) {
            return new ViewModelGame[size];
        }
    };
}
