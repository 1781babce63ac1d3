/*
 * Checks the rules the games keep, mostly by setting fields and waiting for the result. compare
 * and matches are called with hand-built records, the tenth table place and the Ronny level step
 * are tested at their edges, and the Spail bar bonuses and bar resets are traced band by band. The
 * Yesper countdown is checked for turning a correct digit into a miss.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the jobs rest on: table order and filter, the tenth place, levels, bar bonuses, the countdown. */
public class RulesTest extends ClubHost
{
    /**
     * Builds a record as direction, score and name, the layout the harness's stored reads back.
     */
    static byte[] record(int direction, int score) throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(direction);
        out.writeInt(score);
        out.writeUTF("Eva");
        return bytes.toByteArray();
    }

    @Test
    public void compareOrdersScoresAndMatchesFiltersDirection() throws Exception
    {
        // By default the higher score sorts first; the direction field plays no part in the order,
        // as the equal scores show.
        assertEquals(-1, club.compare(record(0, 120), record(1, 85)));
        assertEquals(1, club.compare(record(0, 85), record(1, 120)));
        assertEquals(0, club.compare(record(0, 85), record(1, 85)));
        // razeniw 1 reverses the order.
        club.razeniw = 1;
        assertEquals(1, club.compare(record(0, 120), record(1, 85)));
        assertEquals(-1, club.compare(record(0, 85), record(1, 120)));

        // With filtr 0 both directions match; with filtr 1 only direction 1 matches.
        assertTrue(club.matches(record(0, 5)) && club.matches(record(1, 5)));
        club.filtr = 1;
        assertTrue(club.matches(record(1, 5)));
        assertFalse(club.matches(record(0, 5)));
    }

    @Test
    public void tenOrFewerEntriesLoseNone() throws Exception
    {
        for(int score = 1; score <= 10; score++)
            club.pridejZaznam(0, score, "Eva");
        Menu menu = toMenu(-7);
        // One step down from entry 1 reaches entry 2, the records screen, and 2 picks the Ronny
        // table.
        menu.keyPressed(-4);
        menu.keyPressed(-5);
        await(Recor.class).keyPressed(50);
        assertEquals(10, awaitList("Highscore - Ronny").size());
        assertEquals(10, stored("ronny").size());
    }

    @Test
    public void ronnyLevelTwoStartsAbove35() throws Exception
    {
        Club.MyCanvas game = play(toMenu(-7), 50, "Eva", Club.MyCanvas.class);
        // metY 15 keeps the meteor away from the player, so the score stays at 35 while the level
        // is read.
        game.metY = 15;
        game.Score = 35;
        Thread.sleep(300);
        assertEquals(35, game.Score);
        assertEquals(1, game.level);
        // Level 2 starts only once the score is above 35.
        game.Score = 36;
        awaitTrue("level 2", () -> game.level == 2);
    }

    @Test
    public void spailBarBonusBandsAndOverflow()
    {
        Club.MyCanvasX game = play(toMenu(-7), 51, "Eva", Club.MyCanvasX.class);
        // Both bars are stopped. A at 59 earns no bonus, while B at 80 earns 500.
        game.AStop = 2;
        game.listaA = 59;
        game.BStop = 2;
        game.listaB = 80;
        awaitTrue("B at 80 gives 500", () -> game.PluskaB == 500);
        assertEquals(0, game.PluskaA);
        int[] bar = {60, 64, 65, 69, 70, 74, 75, 77, 78, 80};
        for(int i = 0; i < bar.length; i++)
        {
            // Each two-value pair makes one band: 60 to 64 gives 100, 65 to 69 gives 200, and so
            // on up to 78 to 80, which gives 500; for example, i 7 is bar 77, so 3 + 1 gives 400.
            int bonus = (i / 2 + 1) * 100;
            game.listaA = bar[i];
            awaitTrue(bar[i] + " gives " + bonus, () -> game.PluskaA == bonus);
        }

        game.AStop = 1;
        game.BStop = 0;
        // A running bar past 80 resets to 5 and stops A at 2, which moves B from 0 to 3; B past 80
        // then resets and stops at 2.
        game.listaA = 81;
        awaitTrue("A resets", () -> game.listaA == 5);
        assertEquals(2, game.AStop);
        assertEquals(3, game.BStop);
        game.listaB = 81;
        awaitTrue("B resets", () -> game.listaB == 5);
        assertEquals(2, game.BStop);
    }

    @Test
    public void yesperDigitInCountdownIsAMiss()
    {
        Club.MyCanvasZ game = play(toMenu(-7), 49, "Eva", Club.MyCanvasZ.class);
        // stopO 0 is the countdown: the expected digit adds nothing and leaves the bar at 12.
        assertEquals(0, game.stopO);
        game.keyPressed(GamesTest.YESPER_KEYS[game.Los]);
        assertEquals(0, game.ScoreB);
        assertEquals(12, game.SirkaL);
    }
}
