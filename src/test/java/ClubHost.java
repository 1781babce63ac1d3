import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

import org.junit.After;
import org.junit.Before;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;
import org.microemu.device.impl.SoftButton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/**
 * Starts Club in MicroEmulator's headless host (RMS in memory, fresh for each test) and waits for
 * what the game shows, as a user of the phone would see it.
 */
public abstract class ClubHost
{
    /**
     * Upper bound for every wait. A condition still false after this many milliseconds fails the
     * test instead of hanging it.
     */
    static final long WAIT_MS = 15000;

    Club club;
    Intro intro;
    /**
     * The screen the previous await returned, which the next await skips so a screen of the same
     * type counts only once a new instance is shown.
     */
    Object last;

    @Before
    public void start()
    {
        // The cast on the next line only succeeds if the emulator loads Club through the same
        // class loader as the test.
        Headless.main(new String[] {"--appclassloader", "system", "Club"});
        club = (Club) MIDletBridge.getCurrentMIDlet();
        intro = await(Intro.class);
    }

    /**
     * The game loops keep running on their own after a test, so every stop flag already created is
     * set before the next test starts.
     */
    @After
    public void stopLoops()
    {
        intro.stop = true;
        if(club.mc != null)
            club.mc.stop = true;
        if(club.mcA != null)
            club.mcA.stop = true;
        if(club.mcB != null)
            club.mcB.stop = true;
    }

    Displayable current()
    {
        // Null until the MIDlet has a display, so waits keep polling rather than failing.
        return club.disp == null ? null : club.disp.getCurrent();
    }

    static void awaitTrue(String what, BooleanSupplier condition)
    {
        long end = System.currentTimeMillis() + WAIT_MS;
        while(!condition.getAsBoolean())
        {
            if(System.currentTimeMillis() > end)
                fail("timed out waiting for " + what);
            try
            {
                Thread.sleep(20);
            }
            catch(InterruptedException e)
            {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the phone shows a screen of this type other than the one awaited last. */
    <T> T await(Class<T> screen)
    {
        // Compared by identity: a new instance of a screen type already awaited counts as a new
        // screen.
        awaitTrue(screen.getName(), () -> screen.isInstance(current()) && current() != last);
        last = current();
        return screen.cast(last);
    }

    /** Waits for the high-score list with this title. */
    javax.microedition.lcdui.List awaitList(String title)
    {
        javax.microedition.lcdui.List list = await(javax.microedition.lcdui.List.class);
        assertEquals(title, list.getTitle());
        return list;
    }

    /** The labels of the commands on the phone's soft keys. */
    static Set<String> softKeys()
    {
        Set<String> labels = new HashSet<String>();
        // Buttons without a command are skipped, so an unlabelled key never enters the set.
        for(Object button : DeviceFactory.getDevice().getSoftButtons())
            if(((SoftButton) button).getCommand() != null)
                labels.add(((SoftButton) button).getCommand().getLabel());
        return labels;
    }

    static void awaitSoftKeys(String... labels)
    {
        Set<String> wanted = new HashSet<String>(Arrays.asList(labels));
        // Exact set equality: an extra key keeps the wait going as much as a missing one.
        awaitTrue("soft keys " + wanted, () -> softKeys().equals(wanted));
    }

    /** Language screen, then the sound prompt answered No: the main menu in that language. */
    Menu toMenu(int languageKey)
    {
        intro.keyPressed(languageKey);
        // -7 answers No, so no tune plays during the tests.
        await(IntroB.class).keyPressed(-7);
        return await(Menu.class);
    }

    /** From the main menu: New game, the game's digit, the player's name, then Play. */
    <T> T play(Menu menu, int digit, String name, Class<T> game)
    {
        menu.keyPressed(-5);
        await(Hrat.class).keyPressed(digit);
        Form form = await(Form.class);
        club.nazevHrace.setString(name);
        // The Play command depends on the language: jazyk 1 takes Dohry, any other value DohryEN.
        club.commandAction(club.jazyk == 1 ? club.Dohry : club.DohryEN, form);
        return await(game);
    }

    /** Each record of the store as "score name", in the order the store returns them. */
    static List<String> stored(String storeName) throws Exception
    {
        // Opened with create set, so a store never written gives an empty list.
        RecordStore store = RecordStore.openRecordStore(storeName, true);
        RecordEnumeration records = store.enumerateRecords(null, null, false);
        List<String> lines = new ArrayList<String>();
        while(records.hasNextElement())
        {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(records.nextRecord()));
            // Each record is int, int, UTF, as RulesTest.record writes it. The first int is
            // skipped, and only the score and name are kept.
            in.readInt();
            lines.add(in.readInt() + " " + in.readUTF());
        }
        store.closeRecordStore();
        return lines;
    }

    static List<String> shown(javax.microedition.lcdui.List list)
    {
        List<String> lines = new ArrayList<String>();
        for(int i = 0; i < list.size(); i++)
            lines.add(list.getString(i));
        return lines;
    }
}
