/*
 * Plays each of the three games through the menu, drives the game by key presses and by setting
 * its fields directly, then waits for the high-score list that ends the round. The scores saved in
 * the record stores "russell", "ronny" and "DDD" are read back through the shared harness and
 * compared. The last test fills the Yesper table to check its ranking, its ten-row limit and its
 * Again and Menu commands.
 */
import java.util.Arrays;

import javax.microedition.lcdui.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The three games, played to the end of a round, and the high-score table they save to. */
public class GamesTest extends ClubHost
{
    /**
     * Character codes of the digits 1, 3, 4 and 6, indexed by the game's Los to pick the key it
     * expects.
     */
    static final int[] YESPER_KEYS = {49, 51, 52, 54};

    @Test
    public void yesperScoresDigitsAndSavesWhenTheBarIsFull() throws Exception
    {
        Club.MyCanvasZ game = play(toMenu(-7), 49, "Eva", Club.MyCanvasZ.class);
        // A digit only scores once stopO is 1; during the countdown it counts as a miss, as
        // RulesTest shows.
        awaitTrue("countdown", () -> game.stopO == 1);
        int bar = game.SirkaL;
        // The expected key raises the score from 0 to 5, and the bar may move by at most one step.
        game.keyPressed(YESPER_KEYS[game.Los]);
        assertEquals(5, game.ScoreB);
        assertTrue(game.SirkaL - bar <= 1);
        bar = game.SirkaL;
        // The next index round the four wraps, so Los 3 gives index 0, key 49. That wrong key
        // keeps the score at 5 and widens the bar by 10, with one extra step allowed.
        game.keyPressed(YESPER_KEYS[(game.Los + 1) % 4]);
        assertEquals(5, game.ScoreB);
        assertTrue(game.SirkaL - bar >= 10 && game.SirkaL - bar <= 11);

        // Pushing the bar to 89 ends the round without more keys, and the single score 5 is saved
        // with the typed name.
        game.SirkaL = 89;
        List table = awaitList("Highscore - Yesper");
        assertEquals(Arrays.asList("5 Eva"), stored("russell"));
        awaitSoftKeys("Znovu/Again", "Menu");

        club.commandAction(club.ZpetMenu, table);
        // A second round is played so the right soft key can be checked: it swaps in a new game
        // with score 0 and stops the old one.
        Club.MyCanvasZ round = play(await(Menu.class), 49, "Eva", Club.MyCanvasZ.class);
        round.keyPressed(-7);
        Club.MyCanvasZ next = await(Club.MyCanvasZ.class);
        assertTrue(round.stop);
        assertEquals(0, next.ScoreB);
        // The left soft key leaves for the menu, stops that game and resets sektor to 0.
        next.keyPressed(-6);
        await(Menu.class);
        assertTrue(next.stop);
        assertEquals(0, club.sektor);
    }

    @Test
    public void ronnyMovesAndAMeteorOnThePlayerEndsTheRound() throws Exception
    {
        Club.MyCanvas game = play(toMenu(-7), 50, "Eva", Club.MyCanvas.class);
        int start = game.posX;
        // Holding 6 moves the player right and holding 4 moves it left; each move is released
        // before the next starts.
        game.keyPressed(54);
        awaitTrue("moves right", () -> game.posX > start);
        game.keyReleased(54);
        int right = game.posX;
        game.keyPressed(52);
        awaitTrue("moves left", () -> game.posX < right);
        game.keyReleased(52);

        // Both meteor fields are set again on every poll until the list appears, so they sit on
        // the player's column and at rh - 27 whenever the game checks for a hit.
        awaitTrue("hit", () ->
        {
            game.metX = game.posX;
            game.metY = game.rh - 27;
            return current() instanceof List;
        });
        awaitList("Highscore - Ronny");
        assertEquals(Arrays.asList(game.Score + " Eva"), stored("ronny"));
    }

    @Test
    public void spailMatchesNumeralStopsBothBarsAndSavesTheFinalScore() throws Exception
    {
        Club.MyCanvasX game = play(toMenu(-7), 51, "Eva", Club.MyCanvasX.class);
        // Key 4 sets rune to 1, and the digit 1 + numeral then scores 80.
        game.keyPressed(52);
        assertEquals(1, game.rune);
        game.keyPressed(49 + game.numeral);
        assertEquals(80, game.ScoreCis);

        // listaMinus is zeroed on every poll until rune becomes 2.
        awaitTrue("red bar empty", () ->
        {
            game.listaMinus = 0;
            return game.rune == 2;
        });
        // Each press of 5 stops one bar, A first and then B, leaving its stop value at 2.
        game.keyPressed(53);
        assertEquals(2, game.AStop);
        game.keyPressed(53);
        assertEquals(2, game.BStop);

        awaitList("Highscore - Spail");
        // For example, bars 70 and 60 with bonuses 300 and 100 give (130 + 400 + 80) * 3 = 1830.
        int expected = ((game.listaA + game.listaB) + game.PluskaA + game.PluskaB + 80) * 3;
        assertEquals(Arrays.asList(expected + " Eva"), stored("DDD"));
    }

    @Test
    public void tableKeepsTheTenBestAndOffersAgainAndMenu()
    {
        // Ten entries, 10 to 100, fill the table; the top name has 11 letters.
        for(int score = 10; score <= 100; score += 10)
            club.pridejZaznamW(0, score, score == 100 ? "Alexandrina" : "P" + score);
        Club.MyCanvasZ game = play(toMenu(-7), 49, "Eva", Club.MyCanvasZ.class);
        game.ScoreB = 55;
        game.SirkaL = 90;
        List table = awaitList("Highscore - Yesper");
        // A score of 55 ranks sixth and pushes 10 out of the ten rows, and names are cut to ten
        // letters.
        assertEquals(Arrays.asList("  100     Alexandrin", "  90     P90", "  80     P80", "  70     P70",
            "  60     P60", "  55     Eva", "  50     P50", "  40     P40", "  30     P30", "  20     P20"),
            shown(table));

        // Again starts a new round with score 0; ending it at once leaves the table at ten rows.
        club.commandAction(club.DohryRMSa, table);
        Club.MyCanvasZ again = await(Club.MyCanvasZ.class);
        assertEquals(0, again.ScoreB);
        again.SirkaL = 90;
        table = awaitList("Highscore - Yesper");
        assertEquals(10, table.size());
        club.commandAction(club.ZpetMenu, table);
        await(Menu.class);
    }
}
