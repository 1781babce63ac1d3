
/*
 * Walks every screen outside the games, mostly by the phone's soft and arrow keys and by the
 * commands of lists and forms, and waits after each step for the screen that should follow. It
 * checks the falling logo and the choice of language, the sound answer, menu movement and each
 * entry it opens, and quitting. It also checks the game choice, the name form in both languages,
 * the record tables, the help pages and the credits.
 */
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

import org.junit.Test;
import org.microemu.MIDletBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The screens around the games: start, sound prompt, menu, game choice, name form, records, help, credits. */
public class ScreensTest extends ClubHost
{
    @Test
    public void startDropsLogoToHalfScreenThenSoftKeysPickLanguage() throws Exception
    {
        // The logo stops within three pixels below half the screen height and stays there.
        awaitTrue("logo stops", () -> intro.stoP == 1);
        int stoppedAt = intro.beH;
        assertTrue(stoppedAt >= intro.getHeight() / 2 && stoppedAt < intro.getHeight() / 2 + 3);
        Thread.sleep(300);
        assertEquals(stoppedAt, intro.beH);

        // The left soft key picks language 1 and the right one language 2; each press yields a new
        // sound prompt.
        intro.keyPressed(-6);
        await(IntroB.class);
        assertEquals(1, club.jazyk);
        intro.keyPressed(-7);
        await(IntroB.class);
        assertEquals(2, club.jazyk);
    }

    @Test
    public void soundPromptYesStartsTuneAndNoStaysSilent()
    {
        // No leaves hudb at 0 and Yes sets it to 1; the same prompt still takes keys after the
        // menu is shown.
        intro.keyPressed(-6);
        IntroB prompt = await(IntroB.class);
        prompt.keyPressed(-7);
        await(Menu.class);
        assertEquals(0, club.hudb);

        prompt.keyPressed(-6);
        await(Menu.class);
        assertEquals(1, club.hudb);
    }

    @Test
    public void menuCyclesOpensEachEntryAndQuits()
    {
        Menu menu = toMenu(-7);
        int[] keys = {-4, -4, -4, -4, -3, -1, -2};
        // -4 steps forward with 4 wrapping to 1, -3 and -1 step back with 1 wrapping to 4, and -2
        // steps forward.
        int[] entries = {2, 3, 4, 1, 4, 3, 4};
        for(int i = 0; i < keys.length; i++)
        {
            menu.keyPressed(keys[i]);
            assertEquals(entries[i], menu.vyber);
        }

        Class<?>[] screens = {Hrat.class, Recor.class, LegendaA.class, AutoriA.class};
        for(int entry = 0; entry < screens.length; entry++)
        {
            // The menu is rebuilt each pass and starts on entry 1, so reaching entry k takes k - 1
            // presses down.
            club.menu();
            menu = await(Menu.class);
            for(int step = 0; step < entry; step++)
                menu.keyPressed(-4);
            menu.keyPressed(-5);
            await(screens[entry]);
        }

        club.menu();
        // The left soft key on the menu ends the MIDlet.
        await(Menu.class).keyPressed(-6);
        awaitTrue("Club no longer runs", () -> MIDletBridge.getCurrentMIDlet() != club);
    }

    @Test
    public void gameChoiceDigitsPickGameAndOpenNameFormInCzech()
    {
        // Czech menu. Digits 1 to 3 set sektor 1 to 3 and show the Czech Play and Back keys; back
        // returns to the game choice.
        toMenu(-6).keyPressed(-5);
        for(int digit = 1; digit <= 3; digit++)
        {
            await(Hrat.class).keyPressed(48 + digit);
            Form form = await(Form.class);
            assertEquals(digit, club.sektor);
            awaitSoftKeys("Hr\u00e1t", "Zp\u011bt");
            club.commandAction(club.ZpetJmeno, form);
        }
        // The left soft key leaves the game choice for the menu.
        await(Hrat.class).keyPressed(-6);
        await(Menu.class);
    }

    @Test
    public void nameFormPlayStartsChosenGameAndBackReturns()
    {
        Menu menu = toMenu(-7);
        Class<?>[] games = {Club.MyCanvasZ.class, Club.MyCanvas.class, Club.MyCanvasX.class};
        for(int digit = 1; digit <= 3; digit++)
        {
            // Play starts the game matching the digit: 1 Yesper, 2 Ronny, 3 Spail.
            play(menu, 48 + digit, "Eva", games[digit - 1]);
            club.menu();
            menu = await(Menu.class);
        }
        menu.keyPressed(-5);
        await(Hrat.class).keyPressed(49);
        Form form = await(Form.class);
        awaitSoftKeys("Play", "Back");
        // The English back command returns to the game choice, not to the menu.
        club.commandAction(club.ZpetJmenoEN, form);
        await(Hrat.class);
    }

    @Test
    public void recordsDigitsShowEachTableWithoutAgain()
    {
        Menu menu = toMenu(-7);
        String[] titles = {"Highscore - Yesper", "Highscore - Ronny", "Highscore - Spail"};
        for(int digit = 1; digit <= 3; digit++)
        {
            // ZpetMenu leaves the menu on entry 1, so one step down reaches the records again.
            menu.keyPressed(-4);
            menu.keyPressed(-5);
            await(Recor.class).keyPressed(48 + digit);
            List table = awaitList(titles[digit - 1]);
            // Tables opened from the records screen offer only Menu, with no Again.
            awaitSoftKeys("Menu");
            club.commandAction(club.ZpetMenu, table);
            menu = await(Menu.class);
        }
        menu.keyPressed(-4);
        menu.keyPressed(-5);
        await(Recor.class).keyPressed(-6);
        await(Menu.class);
    }

    @Test
    public void helpPagesCycleAndGoBack()
    {
        Menu menu = toMenu(-6);
        // Two steps back from entry 1 go 1, 4, 3, which is help.
        menu.keyPressed(-3);
        menu.keyPressed(-3);
        menu.keyPressed(-5);
        // The right soft key turns the pages A, B, C and back to A; the left one returns to the
        // menu.
        await(LegendaA.class).keyPressed(-7);
        await(LegendaB.class).keyPressed(-7);
        await(LegendaC.class).keyPressed(-7);
        await(LegendaA.class).keyPressed(-6);
        await(Menu.class);
    }

    @Test
    public void creditsGoBackToMenu()
    {
        Menu menu = toMenu(-6);
        // One step back from entry 1 reaches entry 4, the credits.
        menu.keyPressed(-3);
        menu.keyPressed(-5);
        await(AutoriA.class).keyPressed(-6);
        await(Menu.class);
    }
}
