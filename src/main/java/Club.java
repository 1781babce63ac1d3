/*
 * Runs a phone game application: after an intro it shows a menu, starts one of three mini-games
 * and keeps each game's results in its own record store as a ranked table. Each game is a Canvas
 * with its own Runnable loop started on a new Thread, and the canvas is also kept in a field (mc,
 * mcA or mcB) through which the game stops itself. When a round ends the game appends a record
 * with pridejZaznam, pridejZaznamW or pridejZaznamH, then calls the matching Remos method, which
 * deletes the eleventh-ranked entry and shows a List built by reNewMain and filled by the matching
 * load method. Records are two ints followed by a UTF string, read back through this class acting
 * as RecordFilter and RecordComparator, whose behaviour follows the shared filtr and razeniw
 * fields. The sektor field links the parts: it picks which game the Play commands start and which
 * list gets the play-again command.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordComparator;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordFilter;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class Club extends MIDlet
    implements CommandListener, RecordFilter, RecordComparator
{

    boolean barva;
    /**
     * commandAction matches commands by object identity, not by label, so Menu and skip are
     * separate commands even though both read Skip; only Menu has a branch there.
     */
    Command skip = new Command("Skip", Command.SCREEN, 2);
    Command Menu = new Command("Skip", Command.SCREEN, 2);
    Command Dohry = new Command("Hr\u00e1t", Command.SCREEN, 2);
    Command DohryEN = new Command("Play", Command.SCREEN, 2);
    Command ZpetMenu = new Command("Menu", Command.SCREEN, 2);
    Command ZpetJmeno = new Command("Zp\u011bt", Command.SCREEN, 2);
    Command ZpetJmenoEN = new Command("Back", Command.SCREEN, 2);
    Command Konec = new Command("Ukon\u010dit / Quit", Command.SCREEN, 2);
    /**
     * Ano and Ne are added to the intro canvas by Intro(); Ano has priority 1, so the device ranks
     * it ahead of the priority 2 commands.
     */
    Command Ano = new Command("Ano", Command.SCREEN, 1);
    Command Ne = new Command("Ne", Command.SCREEN, 2);
    Command DalsiA = new Command("Dal\u0161\u00ed / Next", Command.SCREEN, 2);
    Command DalsiB = new Command("Dal\u0161\u00ed / Next", Command.SCREEN, 2);
    Command DalsiC = new Command("Dal\u0161\u00ed / Next", Command.SCREEN, 2);
    /**
     * Play-again commands, one per game: reNewMain puts DohryRMSa on mainW, DohryRMSb on main and
     * DohryRMSc on mainH, and commandAction starts MyCanvasZ, MyCanvas or MyCanvasX for them.
     */
    Command DohryRMSa = new Command("Znovu/Again", Command.SCREEN, 2);
    Command DohryRMSb = new Command("Znovu/Again", Command.SCREEN, 2);
    Command DohryRMSc = new Command("Znovu/Again", Command.SCREEN, 2);
    /**
     * Holds the name field nazevHrace; JmenoDiscc adds the language-specific commands, and every
     * game reads the name from that field when it saves a score.
     */
    Form JmenoForm = new Form("BecherFans");
    Form f1;
    Display disp;
    Canvas recor;
    Canvas menuCanvas;
    Canvas introA;
    Canvas introB;
    Canvas autoriA;
    Canvas hrat;
    Canvas cannn;
    Canvas legendaA;
    Canvas legendaB;
    Canvas legendaC;
    String str_about;
    Form frm_about;
    Form intro;
    boolean barvaa;
    Image obraz;
    Image uvodni;
    Image uvodnii;
    Image credit;
    Image oaplik;
    Image meziobr;
    Image disc;
    Image discc;
    Image authors;
    /**
     * Language switch read by JmenoDiscc and the game canvases: 1 selects Dohry, ZpetJmeno and the
     * Opakovat label, 2 selects DohryEN, ZpetJmenoEN and the Restart label; any other value shows
     * neither set.
     */
    int jazyk;
    /**
     * Game selector used by the Dohry and DohryEN branches and by reNewMain: 1 means MyCanvasZ, 2
     * MyCanvas, 3 MyCanvasX. menu() and key code -6 in each game reset it to 0, where a Play
     * command starts nothing.
     */
    int sektor = 0;
    boolean stop = false;
    /**
     * Set once in the constructor to 25 and 15; the game loops use their own literal frame times
     * of 40 ms and 66 ms instead of these fields.
     */
    final int FPS;
    final int FPSa;
    /**
     * Current instance of each game and the thread running it. Each game sets stop through these
     * fields, so a field must still point at the running canvas when its stop is set; each restart
     * stops the old canvas before the start method replaces the field.
     */
    MyCanvas mc;
    Thread mcT;
    Intro mcQ;
    Thread mcTQ;
    MyCanvasZ mcA;
    Thread mcTA;
    MyCanvasX mcB;
    Thread mcTB;
    Image hlavni;
    String huhs;
    String Pytel;
    ImageItem hracO;
    ImageItem hracOw;
    ImageItem hracOz;
    int oko;
    int pohr;
    int pohrw;
    int pohrz;
    int hrcc;
    int hrccw;
    int hrccz;
    /**
     * Music flag: 0 until Hudba runs, after which HudbaVic may play its tune.
     */
    int hudb;
    // The last intro and jingle players, closed when the same tune starts again.
    Player uvod;
    Player vic;
    /**
     * Starts at -1; each game canvas keeps its own score field instead.
     */
    int Score;
    String alphaa;
    String alphaab;
    String alphaw;
    /**
     * Labels for the smer group; its selected index, 0 or 1, is saved as the first int of every
     * record and is what filtr is compared against.
     */
    private static final String smery[] = {
        "Vydej", "Prijem"
    };
    Display display;
    List main;
    List mainW;
    List mainH;
    Form addF;
    TextField nazevHrace;
    ChoiceGroup smer;
    Form zobF;
    int eee;
    int Zas;
    int Zasw;
    /**
     * Filter value for matches: 2 accepts every record, any other value keeps only records whose
     * first int equals it. The constructor sets 2.
     */
    int filtr;
    int razeni;
    /**
     * Sort mode for compare and its W and H copies: 0 puts higher scores first, 1 lower scores
     * first, 2 keeps store order; razeni is not read by them.
     */
    int razeniw;
    /**
     * Scratch state shared by all record methods: the last enumeration, stream pair and raw
     * record. matches reassigns BA and DI while an enumeration is built or rebuilt, so no method
     * can rely on them across an enumeration call.
     */
    RecordEnumeration rc;
    ByteArrayInputStream BA;
    DataInputStream DI;
    byte data[];

    /**
     * Sets defaults and loads the shared images; nothing is shown until startApp.
     */
    public Club()
    {
        FPS = 25;
        FPSa = 15;
        sektor = 0;
        stop = false;
        Score = -1;
        addF = new Form("Beh 200m -  p\u0159idat hrace");
        nazevHrace = new TextField("Jm\u00e9no/Name: ", "", 10, TextField.ANY);
        smer = new ChoiceGroup("", ChoiceGroup.EXCLUSIVE, smery, null);
        huhs = "1469";
        alphaa = "Pr\u016fb\u011b\u017en\u00e1 tabulka";
        alphaab = "Pr\u016fb\u011b\u017en\u00e1 tabulka";
        alphaw = "High-score: Trojskok";
        oko = 1;
        hrcc = 1;
        hrccw = 1;
        hrccz = 1;
        eee = 1;
        Zas = 0;
        Zasw = 0;
        // filtr 2 lets every record through matches, and razeniw 0 makes compare rank the highest
        // score first.
        filtr = 2;
        razeni = 0;
        razeniw = 0;
        data = null;
        f1 = new Form("nic");
        str_about = "Autor: -------";
        frm_about = new Form("Auto\u0159i");
        frm_about.append(str_about);
        // Resources load in order inside one try, so an IOException on any image leaves it and
        // every later one in the block null; JmenoForm still holds the name field because it was
        // appended first.
        try
        {
            JmenoForm.append(nazevHrace);
            hlavni = Image.createImage("/asa3.jpg");
            uvodnii = Image.createImage("/logo.JPG");
            credit = Image.createImage("/credit.png");
            oaplik = Image.createImage("/logo.png");
            meziobr = Image.createImage("/logo.png");
            disc = Image.createImage("/b1.PNG");
            discc = Image.createImage("/b2.PNG");
            authors = Image.createImage("/uvodnii.png");
            // The three ImageItems all show the disc image.
            hracO = new ImageItem("", disc, ImageItem.LAYOUT_CENTER, "");
            hracOw = new ImageItem("", disc, ImageItem.LAYOUT_CENTER, "");
            hracOz = new ImageItem("", disc, ImageItem.LAYOUT_CENTER, "");
        }
        catch(IOException e) { }
        hudb = 0;
    }

    /**
     * Shows the Intro canvas and starts its thread; repaint is requested before the canvas becomes
     * current and the thread starts last, once the canvas is on screen.
     */
    public void startApp()
    {
        disp = Display.getDisplay(this);
        mcQ = new Intro(this);
        mcTQ = new Thread(mcQ);
        mcQ.repaint();
        disp.setCurrent(mcQ);
        mcTQ.start();
    }

    /**
     * Replaces all three highscore lists with new empty ones, each with the Menu command, and adds
     * a play-again command only to the list whose game matches sektor. Every load method calls
     * this first, so loading one table leaves the other two lists empty.
     */
    public void reNewMain()
    {
        main = new List("Highscore - Ronny", List.IMPLICIT);
        main.setCommandListener(this);
        main.addCommand(ZpetMenu);
        if(sektor == 2)
            main.addCommand(DohryRMSb);
        mainW = new List("Highscore - Yesper", List.IMPLICIT);
        mainW.setCommandListener(this);
        mainW.addCommand(ZpetMenu);
        if(sektor == 1)
            mainW.addCommand(DohryRMSa);
        mainH = new List("Highscore - Spail", List.IMPLICIT);
        mainH.setCommandListener(this);
        mainH.addCommand(ZpetMenu);
        if(sektor == 3)
            mainH.addCommand(DohryRMSc);
    }

    public void pauseApp()
    {
    }

    /**
     * Ends the MIDlet directly; the unconditional flag is not consulted.
     */
    public void destroyApp(boolean unconditional)
    {
        notifyDestroyed();
    }

    /**
     * RecordFilter callback for every enumeration built with this object. A record is kept when
     * filtr is 2 or its first int equals filtr: with filtr 0, a record written as (1, 45, name) is
     * dropped and (0, 45, name) kept.
     */
    public boolean matches(byte record[])
    {
        if(filtr == 2)
            return true;
        BA = new ByteArrayInputStream(record);
        DI = new DataInputStream(BA);
        try
        {
            // A record too short to hold an int throws here and falls through to acceptance.
            if(DI.readInt() != filtr)
                return false;
        }
        catch(IOException ioerror) { }
        return true;
    }

    // Orders records by the second stored int (the score)
    public int compare(byte rec1[], byte rec2[])
    {
        // Mode 2 treats every pair as equal, leaving the enumeration in store order.
        if(razeniw == 2)
            return 0;
        ByteArrayInputStream in1 = new ByteArrayInputStream(rec1);
        DataInputStream din1 = new DataInputStream(in1);
        ByteArrayInputStream in2 = new ByteArrayInputStream(rec2);
        DataInputStream din2 = new DataInputStream(in2);
        try
        {
            // The first int of each record is read only to skip it; the score is the second int.
            din1.readInt();
            din2.readInt();
            int castka1 = din1.readInt();
            int castka2 = din2.readInt();
            if(castka2 == castka1)
                return 0;
            // Mode 1 ranks lower scores first: scores 20 and 45 give -1, so the 20 record
            // precedes.
            if(razeniw == 1)
            {
                if(castka1 < castka2)
                    return -1;
                else
                    return 1;
            }
            if(razeniw != 0)
                return 0;
            // Mode 0, the default, ranks higher scores first: with 45 and 20, 45 >= 20 returns -1
            // and the 45 record precedes. Equal scores already returned 0 above, so this test only
            // sees unequal values.
            if(castka1 >= castka2)
                return -1;
            else
                return 1;
        }
        catch(IOException ioerror) { }
        return 0;
    }

    /**
     * Each branch is a separate if, but since every command object is distinct, at most one branch
     * runs per call.
     */
    public void commandAction(Command c, Displayable s)
    {
        if(c == Ano)
        {
            // Shows the menu, then starts the intro tune in a local Player with loop count 11, so
            // it plays eleven times; this player is not kept in uvod, so Hudba does not close it.
            menu();
            try
            {
                Player player = Manager.createPlayer(getClass().getResourceAsStream("uvod.mid"), "audio/midi");
                player.setLoopCount(11);
                player.start();
            }
            catch(IOException e) { }
            catch(MediaException mediaexception) { }
        }
        if(c == Ne)
            menu();
        if(c == Menu)
            menu();
        // Both back commands build a new Hrat canvas whose only command is Menu.
        if(c == ZpetJmeno)
        {
            disp = Display.getDisplay(this);
            hrat = new Hrat(this);
            hrat.addCommand(ZpetMenu);
            hrat.setCommandListener(this);
            disp.setCurrent(hrat);
        }
        if(c == ZpetJmenoEN)
        {
            disp = Display.getDisplay(this);
            hrat = new Hrat(this);
            hrat.addCommand(ZpetMenu);
            hrat.setCommandListener(this);
            disp.setCurrent(hrat);
        }
        if(c == DalsiA)
            LegendaA();
        if(c == DalsiB)
            LegendaB();
        if(c == DalsiC)
            LegendaC();
        if(c == ZpetMenu)
            menu();
        // Start pattern shared by every game branch: create the canvas, wrap it in a thread,
        // request a paint, make it current, then start the thread. Each one replaces mcA, mc or
        // mcB.
        if(c == DohryRMSa)
        {
            disp = Display.getDisplay(this);
            mcA = new MyCanvasZ(this);
            mcTA = new Thread(mcA);
            mcA.repaint();
            disp.setCurrent(mcA);
            mcTA.start();
        }
        if(c == DohryRMSb)
        {
            disp = Display.getDisplay(this);
            mc = new MyCanvas(this);
            mcT = new Thread(mc);
            mc.repaint();
            disp.setCurrent(mc);
            mcT.start();
        }
        if(c == DohryRMSc)
        {
            disp = Display.getDisplay(this);
            mcB = new MyCanvasX(this);
            mcTB = new Thread(mcB);
            mcB.repaint();
            disp.setCurrent(mcB);
            mcTB.start();
        }
        // Konec goes through destroyApp, which calls notifyDestroyed.
        if(c == Konec)
            destroyApp(true);
        // Dohry and DohryEN start the game chosen by sektor; with sektor 0 neither branch matches
        // and the current screen stays.
        if(c == Dohry)
        {
            if(sektor == 2)
            {
                disp = Display.getDisplay(this);
                mc = new MyCanvas(this);
                mcT = new Thread(mc);
                mc.repaint();
                disp.setCurrent(mc);
                mcT.start();
            }
            if(sektor == 1)
            {
                disp = Display.getDisplay(this);
                mcA = new MyCanvasZ(this);
                mcTA = new Thread(mcA);
                mcA.repaint();
                disp.setCurrent(mcA);
                mcTA.start();
            }
            if(sektor == 3)
            {
                disp = Display.getDisplay(this);
                mcB = new MyCanvasX(this);
                mcTB = new Thread(mcB);
                mcB.repaint();
                disp.setCurrent(mcB);
                mcTB.start();
            }
        }
        if(c == DohryEN)
        {
            if(sektor == 2)
            {
                disp = Display.getDisplay(this);
                mc = new MyCanvas(this);
                mcT = new Thread(mc);
                mc.repaint();
                disp.setCurrent(mc);
                mcT.start();
            }
            if(sektor == 1)
            {
                disp = Display.getDisplay(this);
                mcA = new MyCanvasZ(this);
                mcTA = new Thread(mcA);
                mcA.repaint();
                disp.setCurrent(mcA);
                mcTA.start();
            }
            if(sektor == 3)
            {
                disp = Display.getDisplay(this);
                mcB = new MyCanvasX(this);
                mcTB = new Thread(mcB);
                mcB.repaint();
                disp.setCurrent(mcB);
                mcTB.start();
            }
        }
    }

    /**
     * Appends one record laid out as the int smer, the int castka and the UTF string duvod, the
     * layout every reader in this class expects. The store is opened with create set, so the first
     * save creates it, and it is closed straight after the add.
     */
    public void pridejZaznam(int smer, int castka, String duvod)
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try
        {
            out.writeInt(smer);
            out.writeInt(castka);
            out.writeUTF(duvod);
            data = bytes.toByteArray();
        }
        catch(IOException ioerror) { }
        try
        {
            RecordStore store = RecordStore.openRecordStore("ronny", true);
            store.addRecord(data, 0, data.length);
            store.closeRecordStore();
        }
        catch(RecordStoreException e) { }
    }

    /**
     * Fills main with one line per record in the order produced by matches and compare, after
     * reNewMain has replaced all three lists.
     */
    public void nactiZaznamy()
    {
        try
        {
            RecordStore store = RecordStore.openRecordStore("ronny", true);
            reNewMain();
            // keepUpdated is true; rebuild makes the enumeration apply matches and compare now,
            // with the current filtr and razeniw.
            rc = store.enumerateRecords(this, this, true);
            rc.rebuild();
            // Steps getNumRecords times; with filtr at 2 the enumeration holds every record, so
            // the two counts agree.
            for(int i = 1; i <= store.getNumRecords(); i++)
            {
                data = rc.nextRecord();
                try
                {
                    BA = new ByteArrayInputStream(data);
                    DI = new DataInputStream(BA);
                    String smer = null;
                    String castka = null;
                    // Both branches set smer to an empty string, so the first int is read only to
                    // move past it.
                    if(DI.readInt() == 0)
                        smer = "";
                    else
                        smer = "";
                    int c = DI.readInt();
                    castka = String.valueOf(c);
                    String duvod = DI.readUTF();
                    int kolik = 0;
                    // Keeps at most the first ten characters of the name.
                    if(duvod.length() < 10)
                        kolik = duvod.length();
                    else
                        kolik = 10;
                    // Line layout is two spaces, the score, five spaces and the name prefix: score
                    // 45 with name ABCDEFGHIJKL gives "  45     ABCDEFGHIJ".
                    String overview = "  " + castka + smer + "     " + duvod.substring(0, kolik);
                    main.append(overview, null);
                }
                catch(IOException ioerror) { }
            }

            store.closeRecordStore();
        }
        catch(RecordStoreException e) { }
    }

    /**
     * Shows the i-th record, counting from 1 in ranked order, on a new Polozka form. An i above
     * the number of enumerated records makes nextRecord throw InvalidRecordIDException, caught by
     * the outer handler, so no form is shown.
     */
    public void nactiZaznam(int i)
    {
        try
        {
            RecordStore store = RecordStore.openRecordStore("ronny", true);
            rc = store.enumerateRecords(this, this, true);
            rc.rebuild();
            for(int n = 1; n <= i; n++)
                data = rc.nextRecord();

            try
            {
                zobF = new Form("Polozka");
                zobF.setCommandListener(this);
                BA = new ByteArrayInputStream(data);
                DI = new DataInputStream(BA);
                String smer = null;
                // A first int of 0 picks Vydana, anything else Prijata; then come castka, the
                // score and ",-". A record (1, 30, name) gives "Prijata castka 30,-" plus a
                // newline, followed by the Duvod heading and the name.
                if(DI.readInt() == 0)
                    smer = "Vydana ";
                else
                    smer = "Prijata ";
                smer += "castka ";
                smer += DI.readInt();
                smer += ",-";
                smer += "\n";
                zobF.append(smer);
                zobF.append("Duvod:\n");
                zobF.append(DI.readUTF());
                disp.setCurrent(zobF);
            }
            catch(IOException ioerror) { }
            store.closeRecordStore();
        }
        catch(RecordStoreException e) { }
    }

    /**
     * Deletes the i-th ranked record of the first store, then reloads main and shows it whether or
     * not anything was deleted.
     */
    public void smazZaznam(int i)
    {
        try
        {
            RecordStore store = RecordStore.openRecordStore("ronny", true);
            rc = store.enumerateRecords(this, this, true);
            rc.rebuild();
            int rid = 0;
            // Walks the same filtered, sorted enumeration as the list, so position i matches the
            // i-th line shown. If fewer than i records exist, nextRecordId throws
            // InvalidRecordIDException, a RecordStoreException, the delete below is skipped and
            // the store is still closed.
            try
            {
                for(int n = 1; n <= i; n++)
                    rid = rc.nextRecordId();

                store.deleteRecord(rid);
            }
            catch(RecordStoreException e) { }
            store.closeRecordStore();
        }
        catch(RecordStoreException e) { }
        nactiZaznamy();
        disp.setCurrent(main);
    }

    /**
     * Builds a Stav form with the store's free space, its used size and its record count (appended
     * twice), followed by a signed sum of all scores.
     */
    public void showStav()
    {
        zobF = new Form("Stav");
        zobF.setCommandListener(this);
        try
        {
            RecordStore store = RecordStore.openRecordStore("ronny", true);
            String info = null;
            zobF.append("Kapacita: ");
            info = store.getSizeAvailable() + "b\n";
            zobF.append(info);
            zobF.append("Vyuzito: ");
            info = store.getSize() + "b\n";
            zobF.append(info);
            zobF.append("Po\u010det z\u00e1znam\u016f v RecordStore: ");
            info = store.getNumRecords() + " z\u00e1znam\u016f\n";
            zobF.append(info);
            zobF.append("Po\u010det z\u00e1znam\u016f v RecordStore: ");
            info = store.getNumRecords() + " z\u00e1znam\u016f\n";
            zobF.append(info);
            // A null filter and comparator give every record in no set order, which does not
            // affect the sum.
            rc = store.enumerateRecords(null, null, true);
            rc.rebuild();
            int suma = 0;
            for(int i = 1; i <= store.getNumRecords(); i++)
            {
                data = rc.nextRecord();
                try
                {
                    BA = new ByteArrayInputStream(data);
                    DI = new DataInputStream(BA);
                    // A first int of 0 counts the score as negative, anything else as positive:
                    // records (0, 30) and (1, 50) give -30 + 50 = 20.
                    int znamenko = 1;
                    if(DI.readInt() == 0)
                        znamenko = -1;
                    int castka = DI.readInt();
                    suma += castka * znamenko;
                }
                catch(IOException ioerror) { }
            }

            store.closeRecordStore();
            zobF.append("Suma: ");
            zobF.append(String.valueOf(suma));
        }
        catch(RecordStoreException e) { }
        disp.setCurrent(zobF);
    }

    /**
     * Same test as matches with the same filtr field. Only matches implements RecordFilter, so
     * passing this object to enumerateRecords calls matches, not this method.
     */
    public boolean matchesW(byte record[])
    {
        if(filtr == 2)
            return true;
        BA = new ByteArrayInputStream(record);
        DI = new DataInputStream(BA);
        try
        {
            if(DI.readInt() != filtr)
                return false;
        }
        catch(IOException ioerror) { }
        return true;
    }

    /**
     * Same ordering as compare, driven by razeniw. Only compare implements RecordComparator, so
     * the enumerations in this class call compare rather than this.
     */
    public int compareW(byte rec11[], byte rec22[])
    {
        if(razeniw == 2)
            return 0;
        ByteArrayInputStream in1 = new ByteArrayInputStream(rec11);
        DataInputStream din1 = new DataInputStream(in1);
        ByteArrayInputStream in2 = new ByteArrayInputStream(rec22);
        DataInputStream din2 = new DataInputStream(in2);
        try
        {
            din1.readInt();
            din2.readInt();
            int castka1 = din1.readInt();
            int castka2 = din2.readInt();
            if(castka2 == castka1)
                return 0;
            if(razeniw == 1)
            {
                if(castka1 < castka2)
                    return -1;
                else
                    return 1;
            }
            if(razeniw != 0)
                return 0;
            if(castka1 >= castka2)
                return -1;
            else
                return 1;
        }
        catch(IOException ioerror) { }
        return 0;
    }

    /**
     * Same record layout as pridejZaznam, written to the second game's store.
     */
    public void pridejZaznamW(int smer, int castka, String duvod)
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try
        {
            out.writeInt(smer);
            out.writeInt(castka);
            out.writeUTF(duvod);
            data = bytes.toByteArray();
        }
        catch(IOException ioerror) { }
        try
        {
            RecordStore store = RecordStore.openRecordStore("russell", true);
            store.addRecord(data, 0, data.length);
            store.closeRecordStore();
        }
        catch(RecordStoreException e) { }
    }

    /**
     * Loads the second store into mainW the way nactiZaznamy fills main; reNewMain runs first and
     * empties the other two lists.
     */
    public void nactiZaznamyW()
    {
        try
        {
            RecordStore store = RecordStore.openRecordStore("russell", true);
            reNewMain();
            rc = store.enumerateRecords(this, this, true);
            rc.rebuild();
            for(int i = 1; i <= store.getNumRecords(); i++)
            {
                data = rc.nextRecord();
                try
                {
                    BA = new ByteArrayInputStream(data);
                    DI = new DataInputStream(BA);
                    String smer = null;
                    String castka = null;
                    if(DI.readInt() == 0)
                        smer = "";
                    else
                        smer = "";
                    int c = DI.readInt();
                    castka = String.valueOf(c);
                    String duvod = DI.readUTF();
                    int kolik = 0;
                    if(duvod.length() < 10)
                        kolik = duvod.length();
                    else
                        kolik = 10;
                    String overview = "  " + castka + smer + "     " + duvod.substring(0, kolik);
                    mainW.append(overview, null);
                }
                catch(IOException ioerror) { }
            }

            store.closeRecordStore();
        }
        catch(RecordStoreException e) { }
    }

    /**
     * Shows the i-th ranked record of the second store; i counts from 1, as in nactiZaznam.
     */
    public void nactiZaznamW(int i)
    {
        try
        {
            RecordStore store = RecordStore.openRecordStore("russell", true);
            rc = store.enumerateRecords(this, this, true);
            rc.rebuild();
            for(int n = 1; n <= i; n++)
                data = rc.nextRecord();

            try
            {
                zobF = new Form("Polozka");
                zobF.setCommandListener(this);
                BA = new ByteArrayInputStream(data);
                DI = new DataInputStream(BA);
                String smer = null;
                if(DI.readInt() == 0)
                    smer = "Vydana ";
                else
                    smer = "Prijata ";
                smer += "castka ";
                smer += DI.readInt();
                smer += ",-";
                smer += "\n";
                zobF.append(smer);
                zobF.append("Duvod:\n");
                zobF.append(DI.readUTF());
                disp.setCurrent(zobF);
            }
            catch(IOException ioerror) { }
            store.closeRecordStore();
        }
        catch(RecordStoreException e) { }
    }

    /**
     * Deletes the i-th ranked record of the second store, then reloads and shows mainW. As in
     * smazZaznam, an i beyond the record count makes nextRecordId throw, so nothing is deleted.
     */
    public void smazZaznamW(int i)
    {
        try
        {
            RecordStore store = RecordStore.openRecordStore("russell", true);
            rc = store.enumerateRecords(this, this, true);
            rc.rebuild();
            int rid = 0;
            try
            {
                for(int n = 1; n <= i; n++)
                    rid = rc.nextRecordId();

                store.deleteRecord(rid);
            }
            catch(RecordStoreException e) { }
            store.closeRecordStore();
        }
        catch(RecordStoreException e) { }
        nactiZaznamyW();
        disp.setCurrent(mainW);
    }

    /**
     * Status form for the second store, with the same entries and signed sum as showStav.
     */
    public void showStavW()
    {
        zobF = new Form("Stav");
        zobF.setCommandListener(this);
        try
        {
            RecordStore store = RecordStore.openRecordStore("russell", true);
            String info = null;
            zobF.append("Kapacita: ");
            info = store.getSizeAvailable() + "b\n";
            zobF.append(info);
            zobF.append("Vyuzito: ");
            info = store.getSize() + "b\n";
            zobF.append(info);
            zobF.append("Po\u010det z\u00e1znam\u016f v RecordStore: ");
            info = store.getNumRecords() + " z\u00e1znam\u016f\n";
            zobF.append(info);
            zobF.append("Po\u010det z\u00e1znam\u016f v RecordStore: ");
            info = store.getNumRecords() + " z\u00e1znam\u016f\n";
            zobF.append(info);
            rc = store.enumerateRecords(null, null, true);
            rc.rebuild();
            int suma = 0;
            for(int i = 1; i <= store.getNumRecords(); i++)
            {
                data = rc.nextRecord();
                try
                {
                    BA = new ByteArrayInputStream(data);
                    DI = new DataInputStream(BA);
                    int znamenko = 1;
                    if(DI.readInt() == 0)
                        znamenko = -1;
                    int castka = DI.readInt();
                    suma += castka * znamenko;
                }
                catch(IOException ioerror) { }
            }

            store.closeRecordStore();
            zobF.append("Suma: ");
            zobF.append(String.valueOf(suma));
        }
        catch(RecordStoreException e) { }
        disp.setCurrent(zobF);
    }

    /**
     * Same test as matches; enumerations built with this object call matches, not this.
     */
    public boolean matchesH(byte record[])
    {
        if(filtr == 2)
            return true;
        BA = new ByteArrayInputStream(record);
        DI = new DataInputStream(BA);
        try
        {
            if(DI.readInt() != filtr)
                return false;
        }
        catch(IOException ioerror) { }
        return true;
    }

    /**
     * Same ordering as compare; enumerations built with this object call compare, not this.
     */
    public int compareH(byte rec12[], byte rec23[])
    {
        if(razeniw == 2)
            return 0;
        ByteArrayInputStream in1 = new ByteArrayInputStream(rec12);
        DataInputStream din1 = new DataInputStream(in1);
        ByteArrayInputStream in2 = new ByteArrayInputStream(rec23);
        DataInputStream din2 = new DataInputStream(in2);
        try
        {
            din1.readInt();
            din2.readInt();
            int castka1 = din1.readInt();
            int castka2 = din2.readInt();
            if(castka2 == castka1)
                return 0;
            if(razeniw == 1)
            {
                if(castka1 < castka2)
                    return -1;
                else
                    return 1;
            }
            if(razeniw != 0)
                return 0;
            if(castka1 >= castka2)
                return -1;
            else
                return 1;
        }
        catch(IOException ioerror) { }
        return 0;
    }

    /**
     * Same record layout as pridejZaznam, written to the third game's store.
     */
    public void pridejZaznamH(int smer, int castka, String duvod)
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try
        {
            out.writeInt(smer);
            out.writeInt(castka);
            out.writeUTF(duvod);
            data = bytes.toByteArray();
        }
        catch(IOException ioerror) { }
        try
        {
            RecordStore store = RecordStore.openRecordStore("DDD", true);
            store.addRecord(data, 0, data.length);
            store.closeRecordStore();
        }
        catch(RecordStoreException e) { }
    }

    /**
     * Loads the third store into mainH after reNewMain, as nactiZaznamy does for main.
     */
    public void nactiZaznamyH()
    {
        try
        {
            RecordStore store = RecordStore.openRecordStore("DDD", true);
            reNewMain();
            rc = store.enumerateRecords(this, this, true);
            rc.rebuild();
            for(int i = 1; i <= store.getNumRecords(); i++)
            {
                data = rc.nextRecord();
                try
                {
                    BA = new ByteArrayInputStream(data);
                    DI = new DataInputStream(BA);
                    String smer = null;
                    String castka = null;
                    if(DI.readInt() == 0)
                        smer = "";
                    else
                        smer = "";
                    int c = DI.readInt();
                    castka = String.valueOf(c);
                    String duvod = DI.readUTF();
                    int kolik = 0;
                    if(duvod.length() < 10)
                        kolik = duvod.length();
                    else
                        kolik = 10;
                    String overview = "  " + castka + smer + "     " + duvod.substring(0, kolik);
                    mainH.append(overview, null);
                }
                catch(IOException ioerror) { }
            }

            store.closeRecordStore();
        }
        catch(RecordStoreException e) { }
    }

    /**
     * Shows the i-th ranked record of the third store; i counts from 1.
     */
    public void nactiZaznamH(int i)
    {
        try
        {
            RecordStore store = RecordStore.openRecordStore("DDD", true);
            rc = store.enumerateRecords(this, this, true);
            rc.rebuild();
            for(int n = 1; n <= i; n++)
                data = rc.nextRecord();

            try
            {
                zobF = new Form("Polozka");
                zobF.setCommandListener(this);
                BA = new ByteArrayInputStream(data);
                DI = new DataInputStream(BA);
                String smer = null;
                if(DI.readInt() == 0)
                    smer = "Vydana ";
                else
                    smer = "Prijata ";
                smer += "castka ";
                smer += DI.readInt();
                smer += ",-";
                smer += "\n";
                zobF.append(smer);
                zobF.append("Duvod:\n");
                zobF.append(DI.readUTF());
                disp.setCurrent(zobF);
            }
            catch(IOException ioerror) { }
            store.closeRecordStore();
        }
        catch(RecordStoreException e) { }
    }

    /**
     * Deletes the i-th ranked record of the third store, then reloads and shows mainH.
     */
    public void smazZaznamH(int i)
    {
        try
        {
            RecordStore store = RecordStore.openRecordStore("DDD", true);
            rc = store.enumerateRecords(this, this, true);
            rc.rebuild();
            int rid = 0;
            try
            {
                for(int n = 1; n <= i; n++)
                    rid = rc.nextRecordId();

                store.deleteRecord(rid);
            }
            catch(RecordStoreException e) { }
            store.closeRecordStore();
        }
        catch(RecordStoreException e) { }
        nactiZaznamyH();
        disp.setCurrent(mainH);
    }

    /**
     * Status form for the third store, built as in showStav.
     */
    public void showStavH()
    {
        zobF = new Form("Stav");
        zobF.setCommandListener(this);
        try
        {
            RecordStore store = RecordStore.openRecordStore("DDD", true);
            String info = null;
            zobF.append("Kapacita: ");
            info = store.getSizeAvailable() + "b\n";
            zobF.append(info);
            zobF.append("Vyuzito: ");
            info = store.getSize() + "b\n";
            zobF.append(info);
            zobF.append("Po\u010det z\u00e1znam\u016f v RecordStore: ");
            info = store.getNumRecords() + " z\u00e1znam\u016f\n";
            zobF.append(info);
            zobF.append("Po\u010det z\u00e1znam\u016f v RecordStore: ");
            info = store.getNumRecords() + " z\u00e1znam\u016f\n";
            zobF.append(info);
            rc = store.enumerateRecords(null, null, true);
            rc.rebuild();
            int suma = 0;
            for(int i = 1; i <= store.getNumRecords(); i++)
            {
                data = rc.nextRecord();
                try
                {
                    BA = new ByteArrayInputStream(data);
                    DI = new DataInputStream(BA);
                    int znamenko = 1;
                    if(DI.readInt() == 0)
                        znamenko = -1;
                    int castka = DI.readInt();
                    suma += castka * znamenko;
                }
                catch(IOException ioerror) { }
            }

            store.closeRecordStore();
            zobF.append("Suma: ");
            zobF.append(String.valueOf(suma));
        }
        catch(RecordStoreException e) { }
        disp.setCurrent(zobF);
    }

    /**
     * Shows the static intro picture with Ano and Ne; Ano leads to the menu with music, Ne to the
     * menu without it.
     */
    public void Intro()
    {
        Canvas canvas = new IntroCanvas(this);
        canvas.addCommand(Ano);
        canvas.addCommand(Ne);
        canvas.setCommandListener(this);
        disp = Display.getDisplay(this);
        disp.setCurrent(canvas);
    }

    /**
     * Resets sektor to 0 before showing a new Menu canvas, so a Play command issued at this point
     * starts no game.
     */
    public void menu()
    {
        disp = Display.getDisplay(this);
        sektor = 0;
        menuCanvas = new Menu(this);
        disp.setCurrent(menuCanvas);
    }

    /**
     * Shows a new Hrat canvas with no commands or listener, unlike the back-command branches in
     * commandAction.
     */
    public void Hratt()
    {
        disp = Display.getDisplay(this);
        hrat = new Hrat(this);
        disp.setCurrent(hrat);
    }

    public void Autori()
    {
        disp = Display.getDisplay(this);
        autoriA = new AutoriA(this);
        disp.setCurrent(autoriA);
    }

    public void LegendaA()
    {
        disp = Display.getDisplay(this);
        legendaA = new LegendaA(this);
        disp.setCurrent(legendaA);
    }

    public void LegendaB()
    {
        disp = Display.getDisplay(this);
        legendaB = new LegendaB(this);
        disp.setCurrent(legendaB);
    }

    public void LegendaC()
    {
        disp = Display.getDisplay(this);
        legendaC = new LegendaC(this);
        disp.setCurrent(legendaC);
    }

    /**
     * Starts a new MyCanvasZ game with the same steps as HraJedna.
     */
    public void JmenoDis()
    {
        disp = Display.getDisplay(this);
        mcA = new MyCanvasZ(this);
        mcTA = new Thread(mcA);
        mcA.repaint();
        disp.setCurrent(mcA);
        mcTA.start();
    }

    /**
     * Starts a new MyCanvasX game; key code -7 in that game calls this after stopping the old
     * instance.
     */
    public void HraTri()
    {
        disp = Display.getDisplay(this);
        mcB = new MyCanvasX(this);
        mcTB = new Thread(mcB);
        mcB.repaint();
        disp.setCurrent(mcB);
        mcTB.start();
    }

    /**
     * Shows the name form with the Play and Back commands for jazyk. The form keeps its commands
     * between visits; adding a command already present has no effect in MIDP, so repeat visits add
     * no copies, but a change of jazyk leaves both sets on the form.
     */
    public void JmenoDiscc()
    {
        disp = Display.getDisplay(this);
        if(jazyk == 1)
        {
            JmenoForm.addCommand(Dohry);
            JmenoForm.addCommand(ZpetJmeno);
        }
        if(jazyk == 2)
        {
            JmenoForm.addCommand(DohryEN);
            JmenoForm.addCommand(ZpetJmenoEN);
        }
        JmenoForm.setCommandListener(this);
        disp.setCurrent(JmenoForm);
    }

    /**
     * Starts a new MyCanvasZ game; key code -7 in that game calls this after stopping the old
     * instance.
     */
    public void HraJedna()
    {
        disp = Display.getDisplay(this);
        mcA = new MyCanvasZ(this);
        mcTA = new Thread(mcA);
        mcA.repaint();
        disp.setCurrent(mcA);
        mcTA.start();
    }

    /**
     * Starts a new MyCanvas game; key code -7 in that game calls this after stopping the old
     * instance.
     */
    public void HraDva()
    {
        disp = Display.getDisplay(this);
        mc = new MyCanvas(this);
        mcT = new Thread(mc);
        mc.repaint();
        disp.setCurrent(mc);
        mcT.start();
    }

    /**
     * Shows a new Intro canvas but, unlike startApp, starts no thread for it.
     */
    public void IntroA()
    {
        disp = Display.getDisplay(this);
        introA = new Intro(this);
        disp.setCurrent(introA);
    }

    public void IntroB()
    {
        disp = Display.getDisplay(this);
        introB = new IntroB(this);
        disp.setCurrent(introB);
    }

    /**
     * Turns music on and plays the intro tune once, closing the player held in uvod first so
     * repeated calls do not stack players there.
     */
    public void Hudba()
    {
        hudb = 1;
        try
        {
            if(uvod != null)
                uvod.close();
            uvod = Manager.createPlayer(getClass().getResourceAsStream("uvod.mid"), "audio/midi");
            uvod.setLoopCount(1);
            uvod.start();
        }
        catch(IOException e) { }
        catch(MediaException mediaexception) { }
    }

    /**
     * Plays the end-of-round tune once, but only after Hudba has set hudb to 1; every game calls
     * this right after saving its score. The previous player in vic is closed before a new one is
     * made.
     */
    public void HudbaVic()
    {
        if(hudb == 1)
            try
            {
                if(vic != null)
                    vic.close();
                vic = Manager.createPlayer(getClass().getResourceAsStream("vic.mid"), "audio/midi");
                vic.setLoopCount(1);
                vic.start();
            }
            catch(IOException e) { }
            catch(MediaException mediaexception) { }
    }

    public void nactiRMSa()
    {
    }

    // Deletes the 11th ranked entry so the table holds at most ten
    public void Remos()
    {
        // With eleven records in the default highest-first order, the lowest score is the one
        // removed; with ten or fewer, nextRecordId fails inside smazZaznam and nothing is removed.
        smazZaznam(11);
        disp = Display.getDisplay(this);
        // smazZaznam has already reloaded and shown main, so this rebuilds the same list once
        // more.
        nactiZaznamy();
        disp.setCurrent(main);
    }

    /**
     * Deletes the eleventh-ranked entry of the second store and shows mainW; MyCanvasZ calls it
     * when a round ends.
     */
    public void RemosW()
    {
        smazZaznamW(11);
        disp = Display.getDisplay(this);
        nactiZaznamyW();
        disp.setCurrent(mainW);
    }

    /**
     * Deletes the eleventh-ranked entry of the third store and shows mainH; MyCanvasX calls it
     * when a round ends.
     */
    public void RemosH()
    {
        smazZaznamH(11);
        disp = Display.getDisplay(this);
        nactiZaznamyH();
        disp.setCurrent(mainH);
    }

    public void Recordy()
    {
        disp = Display.getDisplay(this);
        recor = new Recor(this);
        disp.setCurrent(recor);
    }


    /**
     * Title screen: white background, the shared hlavni image at the top left and a small bold
     * caption centred at y 110.
     */
    static class legendaCCanvas extends Canvas
    {

        private final Club owner;

        public void paint(Graphics g)
        {
            g.setColor(0xffffff);
            g.fillRect(0, 0, getWidth(), getHeight());
            g.setColor(0);
            g.drawImage(owner.hlavni, 0, 0, Graphics.TOP | Graphics.LEFT);
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
            g.drawString("Spail's Game", getWidth() / 2, 110, Graphics.HCENTER | Graphics.TOP);
        }

        legendaCCanvas(Club club)
        {
            owner = club;
        }
    }


    /**
     * Same layout as legendaCCanvas with a different caption.
     */
    static class legendaBCanvas extends Canvas
    {

        private final Club owner;

        public void paint(Graphics g)
        {
            g.setColor(0xffffff);
            g.fillRect(0, 0, getWidth(), getHeight());
            g.setColor(0);
            g.drawImage(owner.hlavni, 0, 0, Graphics.TOP | Graphics.LEFT);
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
            g.drawString("Ronny's Game", getWidth() / 2, 110, Graphics.HCENTER | Graphics.TOP);
        }

        legendaBCanvas(Club club)
        {
            owner = club;
        }
    }


    /**
     * Same layout as legendaCCanvas with a different caption.
     */
    static class legendaACanvas extends Canvas
    {

        private final Club owner;

        public void paint(Graphics g)
        {
            g.setColor(0xffffff);
            g.fillRect(0, 0, getWidth(), getHeight());
            g.setColor(0);
            g.drawImage(owner.hlavni, 0, 0, Graphics.TOP | Graphics.LEFT);
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
            g.drawString("Yesper's Game", getWidth() / 2, 110, Graphics.HCENTER | Graphics.TOP);
        }

        legendaACanvas(Club club)
        {
            owner = club;
        }
    }


    /**
     * Credits screen in the same layout, with a second caption line at y 150.
     */
    static class AutoriCanvas extends Canvas
    {

        private final Club owner;

        public void paint(Graphics g)
        {
            g.setColor(0xffffff);
            g.fillRect(0, 0, getWidth(), getHeight());
            g.setColor(0);
            g.drawImage(owner.hlavni, 0, 0, Graphics.TOP | Graphics.LEFT);
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
            g.drawString("Karel Novak", getWidth() / 2, 110, Graphics.HCENTER | Graphics.TOP);
            g.drawString("Novak Games", getWidth() / 2, 150, Graphics.HCENTER | Graphics.TOP);
        }

        AutoriCanvas(Club club)
        {
            owner = club;
        }
    }


    /**
     * Black screen with uvodnii centred; full-screen mode is requested from paint on every
     * repaint.
     */
    static class IntroCanvas extends Canvas
    {

        private final Club owner;

        public void paint(Graphics g)
        {
            g.setColor(0);
            g.fillRect(0, 0, getWidth(), getHeight());
            g.setColor(0);
            g.drawImage(owner.uvodnii, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
            setFullScreenMode(true);
        }

        IntroCanvas(Club club)
        {
            owner = club;
        }
    }


    /**
     * Dodging game: the sprite moves along the bottom with keys 4 and 6 while up to eight meteors
     * fall; each meteor that reaches the bottom scores 5 and respawns, and touching one ends the
     * round. Extra meteors join once the score passes 35, 100, 200, 350, 500, 700 and 900. The run
     * loop does all movement, scoring and collision, and paint only draws the current state.
     */
    public static class MyCanvas extends Canvas
        implements Runnable
    {

        /**
         * Checked only at the top of the run loop, so the iteration that sets it still runs to its
         * end.
         */
        public boolean stop;
        int rw;
        int rh;
        int posX;
        int metX;
        int metY;
        int metX2;
        int metY2;
        int metX3;
        int metY3;
        int metX4;
        int metY4;
        int metX5;
        int metY5;
        int metX6;
        int metY6;
        int metX7;
        int metY7;
        int metX8;
        int metY8;
        int metLL;
        /**
         * Last pressed key code, cleared on release; holding a key keeps the sprite moving every
         * frame.
         */
        int LastKey;
        Image player;
        Image meteor;
        Image meteor2;
        Image meteor3;
        Image meteor4;
        Image meteor5;
        Image meteor6;
        Image meteor7;
        Image meteor8;
        Image pozHra;
        Image lekarna;
        int level;
        Image pozRon;
        int Score;
        int nmetX;
        int testtr;
        int test;
        int plus;
        int Zivoty;
        /**
         * Set to 0 in the constructor; the bonus item falls only while it is 0.
         */
        int zapah;
        Random rnd;
        int rN;
        int rN2;
        int rN3;
        int rN4;
        int rN5;
        int rN6;
        int rN7;
        int rN8;
        int metL;
        private final Club owner;

        /**
         * Draws backgrounds, then the sprite anchored by its bottom centre at (posX, rh), the
         * meteors, the score line and last the bottom bar from y 187 to 211.
         */
        public void paint(Graphics g)
        {
            g.setColor(0xffffff);
            g.fillRect(0, 0, rw, rh);
            g.drawImage(pozRon, 0, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(pozHra, 0, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(player, posX, rh, Graphics.BOTTOM | Graphics.HCENTER);
            g.drawImage(meteor, metX, metY, Graphics.TOP | Graphics.HCENTER);
            // Uses the same score thresholds as run, so a meteor below its threshold stays at its
            // start point and is not drawn.
            if(Score > 35)
                g.drawImage(meteor2, metX2, metY2, Graphics.TOP | Graphics.HCENTER);
            if(Score > 35)
                g.drawImage(lekarna, metL, metLL, Graphics.TOP | Graphics.HCENTER);
            if(Score > 100)
                g.drawImage(meteor3, metX3, metY3, Graphics.TOP | Graphics.HCENTER);
            if(Score > 200)
                g.drawImage(meteor4, metX4, metY4, Graphics.TOP | Graphics.HCENTER);
            if(Score > 350)
                g.drawImage(meteor5, metX5, metY5, Graphics.TOP | Graphics.HCENTER);
            if(Score > 500)
                g.drawImage(meteor6, metX6, metY6, Graphics.TOP | Graphics.HCENTER);
            if(Score > 700)
                g.drawImage(meteor7, metX7, metY7, Graphics.TOP | Graphics.HCENTER);
            if(Score > 900)
                g.drawImage(meteor8, metX8, metY8, Graphics.TOP | Graphics.HCENTER);
            g.setColor(0xffffff);
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
            g.drawString("Score: " + Score + "  Level: " + level, rw / 2, 2, Graphics.TOP | Graphics.HCENTER);
            g.setColor(0x85bbd7);
            // The bar labels the soft keys: Menu on the left for key code -6, Opakovat or Restart
            // on the right for -7.
            g.fillRect(0, 187, 178, 24);
            g.setColor(0);
            g.drawString("Menu", 30, 193, Graphics.HCENTER | Graphics.TOP);
            if(owner.jazyk == 1)
                g.drawString("Opakovat", 136, 193, Graphics.HCENTER | Graphics.TOP);
            if(owner.jazyk == 2)
                g.drawString("Restart", 138, 193, Graphics.HCENTER | Graphics.TOP);
        }

        /**
         * One frame per iteration: paint, pad to 40 ms, move the sprite, then for each meteor in
         * turn test for a hit and advance it, set the level and sleep 10 ms more.
         */
        public void run()
        {
            while(!stop)
            {
                long time = System.currentTimeMillis();
                repaint();
                serviceRepaints();
                // Pads the frame to 40 ms: if painting took 12 ms the thread sleeps 28 ms, and if
                // it took over 40 ms the delay clamps to 0. With the 10 ms sleep at the end, a
                // frame lasts at least 50 ms.
                int FPSDelay = (int)(40L - (System.currentTimeMillis() - time));
                if(FPSDelay < 0)
                    FPSDelay = 0;
                try
                {
                    Thread.sleep(FPSDelay);
                }
                catch(Exception e) { }
                // Keys 4 and 6 move 8 px per frame and the bound is tested before the step, so
                // from 30 the sprite stops at 14 on the left, and on a 176 px wide canvas it stops
                // at 142 on the right.
                if(LastKey == 52 && posX > 18)
                    posX -= 8;
                if(LastKey == 54 && posX < rw - 37)
                    posX += 8;
                setFullScreenMode(true);
                repaint();
                // Hit test for the first meteor: it must be below rh - 28, that is 159, and within
                // 10 px of posX. Falling 11 px per frame from 15, it is at 169 and 180 in that
                // zone before 191 resets it, so each pass gives two chances to hit. test lets only
                // the first hit of a round save.
                if(metY > rh - 28 && metX + 10 > posX && metX - 10 < posX && test == 1)
                {
                    // The saved direction comes from the smer choice and the name from the name
                    // field.
                    owner.pridejZaznam(owner.smer.getSelectedIndex(), Score, owner.nazevHrace.getString());
                    // Stops this loop through owner.mc, which still points at this canvas; Remos
                    // then switches the screen to the ranked list.
                    owner.mc.stop = true;
                    owner.Remos();
                    // Clearing test keeps the later hit checks in this same iteration from saving
                    // again, since the loop only exits at its next top.
                    test = 0;
                    owner.HudbaVic();
                }
                // The first meteor always falls; past rh it returns to y 15 at a new x and the
                // score rises by 5. From 15 it takes 16 frames to reach 191, so each safe pass
                // adds 5 points.
                metY += 11;
                if(metY >= rh)
                {
                    metY = 15;
                    Score += 5;
                    // abs of nextInt % 137 lies in 0..136, so the new x lands in 10..146.
                    rN = Math.abs(rnd.nextInt() % 137);
                    metX = rN;
                    metX += 10;
                }
                // Meteors 2 to 8 use a 16 px half-width, wider than the first meteor's 10.
                if(metY2 > rh - 28 && metX2 + 16 > posX && metX2 - 16 < posX && test == 1)
                {
                    owner.pridejZaznam(owner.smer.getSelectedIndex(), Score, owner.nazevHrace.getString());
                    owner.mc.stop = true;
                    owner.Remos();
                    test = 0;
                    owner.HudbaVic();
                }
                // Meteor 2 starts to fall only once the score exceeds 35; meteors 3 to 8 follow
                // the same pattern at 100, 200, 350, 500, 700 and 900.
                if(Score > 35)
                    metY2 += 11;
                if(metY2 >= rh)
                {
                    metY2 = 15;
                    Score += 5;
                    rN2 = Math.abs(rnd.nextInt() % 137);
                    metX2 = rN2;
                    metX2 += 10;
                }
                // The bonus adds 2 points on each frame it overlaps the sprite in the bottom zone
                // and never ends the round; on respawn it adds no 5.
                if(metLL > rh - 28 && metL + 16 > posX && metL - 16 < posX && test == 1)
                    Score += 2;
                // The bonus falls 8 px per frame, slower than the meteors' 11.
                if(Score > 35 && zapah == 0)
                    metLL += 8;
                if(metLL >= rh)
                {
                    metLL = 15;
                    metL = Math.abs(rnd.nextInt() % 137);
                    metL += 10;
                }
                if(metY3 > rh - 28 && metX3 + 16 > posX && metX3 - 16 < posX && test == 1)
                {
                    owner.pridejZaznam(owner.smer.getSelectedIndex(), Score, owner.nazevHrace.getString());
                    owner.mc.stop = true;
                    owner.Remos();
                    test = 0;
                    owner.HudbaVic();
                }
                if(Score > 100)
                    metY3 += 11;
                if(metY3 >= rh)
                {
                    metY3 = 15;
                    Score += 5;
                    rN3 = Math.abs(rnd.nextInt() % 137);
                    metX3 = rN3;
                    metX3 += 10;
                }
                if(metY4 > rh - 28 && metX4 + 16 > posX && metX4 - 16 < posX && test == 1)
                {
                    owner.pridejZaznam(owner.smer.getSelectedIndex(), Score, owner.nazevHrace.getString());
                    owner.mc.stop = true;
                    owner.Remos();
                    test = 0;
                    owner.HudbaVic();
                }
                if(Score > 200)
                    metY4 += 11;
                if(metY4 >= rh)
                {
                    metY4 = 15;
                    Score += 5;
                    rN4 = Math.abs(rnd.nextInt() % 137);
                    metX4 = rN4;
                    metX4 += 10;
                }
                if(metY5 > rh - 28 && metX5 + 16 > posX && metX5 - 16 < posX && test == 1)
                {
                    owner.pridejZaznam(owner.smer.getSelectedIndex(), Score, owner.nazevHrace.getString());
                    owner.mc.stop = true;
                    owner.Remos();
                    test = 0;
                    owner.HudbaVic();
                }
                if(Score > 350)
                    metY5 += 11;
                if(metY5 >= rh)
                {
                    metY5 = 15;
                    Score += 5;
                    rN5 = Math.abs(rnd.nextInt() % 137);
                    metX5 = rN5;
                    metX5 += 10;
                }
                if(metY6 > rh - 28 && metX6 + 16 > posX && metX6 - 16 < posX && test == 1)
                {
                    owner.pridejZaznam(owner.smer.getSelectedIndex(), Score, owner.nazevHrace.getString());
                    owner.mc.stop = true;
                    owner.Remos();
                    test = 0;
                    owner.HudbaVic();
                }
                if(Score > 500)
                    metY6 += 11;
                if(metY6 >= rh)
                {
                    metY6 = 15;
                    Score += 5;
                    rN6 = Math.abs(rnd.nextInt() % 137);
                    metX6 = rN6;
                    metX6 += 10;
                }
                if(metY7 > rh - 28 && metX7 + 16 > posX && metX7 - 16 < posX && test == 1)
                {
                    owner.pridejZaznam(owner.smer.getSelectedIndex(), Score, owner.nazevHrace.getString());
                    owner.mc.stop = true;
                    owner.Remos();
                    test = 0;
                    owner.HudbaVic();
                }
                if(Score > 700)
                    metY7 += 11;
                if(metY7 >= rh)
                {
                    metY7 = 15;
                    Score += 5;
                    rN7 = Math.abs(rnd.nextInt() % 137);
                    metX7 = rN7;
                    metX7 += 10;
                }
                if(metY8 > rh - 28 && metX8 + 16 > posX && metX8 - 16 < posX && test == 1)
                {
                    owner.pridejZaznam(owner.smer.getSelectedIndex(), Score, owner.nazevHrace.getString());
                    owner.mc.stop = true;
                    owner.Remos();
                    test = 0;
                    owner.HudbaVic();
                }
                if(Score > 900)
                    metY8 += 11;
                if(metY8 >= rh)
                {
                    metY8 = 15;
                    Score += 5;
                    rN8 = Math.abs(rnd.nextInt() % 137);
                    metX8 = rN8;
                    metX8 += 10;
                }
                // The bands use strict bounds, so on an exact threshold such as 35 or 100 the
                // level keeps its previous value until the score moves past it, and at a score of
                // 0 it stays at its start value of 1.
                if(Score > 0 && Score < 35)
                    level = 1;
                else
                if(Score > 35 && Score < 100)
                    level = 2;
                else
                if(Score > 100 && Score < 200)
                    level = 3;
                else
                if(Score > 200 && Score < 350)
                    level = 4;
                else
                if(Score > 350 && Score < 500)
                    level = 5;
                else
                if(Score > 500 && Score < 700)
                    level = 6;
                else
                if(Score > 700 && Score < 900)
                    level = 7;
                else
                if(Score > 900 && Score < 8200)
                    level = 8;
                try
                {
                    Thread.sleep(10L);
                }
                catch(InterruptedException e) { }
            }
        }

        /**
         * Stores the key for movement and handles the soft keys: -6 goes to the menu, -7 restarts.
         */
        protected void keyPressed(int key)
        {
            LastKey = key;
            // Resets sektor, shows the menu, then stops this loop; stopping after menu() still
            // reaches this canvas because menu() leaves mc untouched.
            if(key == -6)
            {
                owner.sektor = 0;
                owner.menu();
                owner.mc.stop = true;
            }
            // Stops this instance before HraDva overwrites owner.mc with the new game; in the
            // other order the old loop would keep running and the new game would be stopped.
            if(key == -7)
            {
                owner.mc.stop = true;
                owner.HraDva();
            }
        }

        /**
         * Any release clears LastKey, even while another key is still held.
         */
        protected void keyReleased(int key)
        {
            LastKey = 0;
        }

        /**
         * Sets up a round: score 0, level 1, every meteor at the centre top (rw / 2, 15), the
         * bonus at a random x and the sprite at x 30.
         */
        public MyCanvas(Club club)
        {
            owner = club;
            stop = false;
            LastKey = 0;
            level = 1;
            Score = 0;
            nmetX = 5;
            testtr = 1;
            test = 1;
            plus = 0;
            Zivoty = 1;
            zapah = 0;
            rnd = new Random();
            // These rN values are not used for placement; meteor x positions start at rw / 2 and
            // take random values only at their first respawn.
            rN = Math.abs(rnd.nextInt() % 150);
            rN2 = Math.abs(rnd.nextInt() % 150);
            rN3 = Math.abs(rnd.nextInt() % 150);
            rN4 = Math.abs(rnd.nextInt() % 150);
            rN5 = Math.abs(rnd.nextInt() % 150);
            rN6 = Math.abs(rnd.nextInt() % 150);
            rN7 = Math.abs(rnd.nextInt() % 150);
            rN8 = Math.abs(rnd.nextInt() % 150);
            metL = Math.abs(rnd.nextInt() % 137);
            try
            {
                player = Image.createImage("/player.png");
                lekarna = Image.createImage("/bonus.png");
                meteor = Image.createImage("/meteor.png");
                meteor2 = Image.createImage("/meteor.png");
                meteor3 = Image.createImage("/meteor.png");
                meteor4 = Image.createImage("/meteor.png");
                meteor5 = Image.createImage("/meteor.png");
                meteor6 = Image.createImage("/meteor.png");
                meteor7 = Image.createImage("/meteor.png");
                meteor8 = Image.createImage("/meteor.png");
                pozHra = Image.createImage("/pozad_hry.png");
                pozRon = Image.createImage("/pozRon.png");
            }
            catch(IOException e) { }
            rw = getWidth();
            // rh is fixed at 187, the top of the bottom bar, not the canvas height; it is the
            // floor for the sprite and the respawn line for the meteors.
            rh = 187;
            posX = 30;
            metX = rw / 2;
            metY = 15;
            metL += 10;
            metLL = 15;
            metX2 = rw / 2;
            metY2 = 15;
            metX3 = rw / 2;
            metY3 = 15;
            metX4 = rw / 2;
            metY4 = 15;
            metX5 = rw / 2;
            metY5 = 15;
            metX6 = rw / 2;
            metY6 = 15;
            metX7 = rw / 2;
            metY7 = 15;
            metX8 = rw / 2;
            metY8 = 15;
        }
    }


    /**
     * Reaction game: after a five-step countdown one of the keys 1, 3, 4 and 6 is prompted at
     * random; the right key scores 5 and brings a new prompt, while a wrong key adds 10 to SirkaL.
     * SirkaL also grows by one every four frames, and once it reaches 90 the round ends and ScoreB
     * is saved to the second store.
     */
    public static class MyCanvasZ extends Canvas
        implements Runnable
    {

        public boolean stop;
        int rw;
        int rh;
        int posX;
        int LastKey;
        Image pozHrra;
        Image jedna;
        Image tri;
        Image ctyry;
        Image sest;
        Image nor;
        Image pn;
        Image pd;
        Image ln;
        Image ld;
        Image rx;
        Image rxx;
        Image bechaa;
        int flo;
        int poloha;
        int ScoreB;
        int polA;
        int polB;
        int polC;
        int polD;
        int polE;
        int polAA;
        int polBB;
        int polCC;
        int polDD;
        int polEE;
        int SirkaL;
        int CasT;
        int stopO;
        int meziO;
        int faktO;
        int sekundovka;
        int testW;
        Random rnd;
        int Los;
        private final Club owner;

        /**
         * Frames target 66 ms plus a 10 ms sleep; the rest of the loop ticks the end bar, the key
         * animations and the countdown.
         */
        public void run()
        {
            while(!stop)
            {
                long time = System.currentTimeMillis();
                repaint();
                serviceRepaints();
                int FPSDelay = (int)(66L - (System.currentTimeMillis() - time));
                if(FPSDelay < 0)
                    FPSDelay = 0;
                try
                {
                    Thread.sleep(FPSDelay);
                }
                catch(Exception e) { }
                if(LastKey == 52 && posX > 18)
                    posX -= 2;
                if(LastKey == 54 && posX < rw - 37)
                    posX += 2;
                // Ends the round once the bar is full; testW limits the save to once, because stop
                // only takes effect at the top of the next iteration.
                if(testW == 1 && SirkaL >= 90)
                {
                    owner.pridejZaznamW(owner.smer.getSelectedIndex(), ScoreB, owner.nazevHrace.getString());
                    owner.mcA.stop = true;
                    owner.RemosW();
                    testW = 0;
                    owner.HudbaVic();
                }
                // After the countdown, every fourth frame adds 1 to SirkaL. From 2, with no wrong
                // keys, the bar fills after 88 × 4 = 352 frames, and each wrong key brings the end
                // 40 frames closer.
                if(CasT == 1 && stopO == 1)
                    sekundovka++;
                if(sekundovka == 4)
                {
                    sekundovka = 0;
                    SirkaL++;
                }
                // Each pol flag shows its key's animation for four frames and then clears.
                if(polA == 1)
                    polAA++;
                if(polAA == 4)
                {
                    polAA = 0;
                    polA = 0;
                }
                if(polB == 1)
                    polBB++;
                if(polBB == 4)
                {
                    polBB = 0;
                    polB = 0;
                }
                if(polC == 1)
                    polCC++;
                if(polCC == 4)
                {
                    polCC = 0;
                    polC = 0;
                }
                if(polD == 1)
                    polDD++;
                if(polDD == 4)
                {
                    polDD = 0;
                    polD = 0;
                }
                // Countdown: every 7 frames faktO drops by one, so from 5 it reaches 0 after 35
                // frames and stopO becomes 1, which allows scoring and starts the bar timer.
                if(stopO == 0)
                    meziO++;
                if(meziO == 7)
                {
                    meziO = 0;
                    faktO--;
                }
                if(faktO <= 0)
                    stopO = 1;
                repaint();
                try
                {
                    Thread.sleep(10L);
                }
                catch(InterruptedException e) { }
            }
        }

        /**
         * Key codes -6 and -7 go to the menu and restart; 35 only adds to flo; 49, 51, 52 and 54
         * answer the prompt held in Los.
         */
        protected void keyPressed(int key)
        {
            switch(key)
            {
            case -7: 
                owner.mcA.stop = true;
                owner.HraJedna();
                break;

            case -6: 
                owner.sektor = 0;
                owner.menu();
                owner.mcA.stop = true;
                break;

            case 35: 
                flo++;
                break;

            // Key 1 answers Los 0. A right answer after the countdown adds 5, starts the animation
            // and draws a new Los in 0..3, which may repeat. A wrong key, or any of the four keys
            // during the countdown, adds 10 to SirkaL.
            case 49: 
                if(Los == 0 && stopO == 1)
                {
                    ScoreB += 5;
                    polA = 1;
                    Los = Math.abs(rnd.nextInt() % 4);
                } else
                {
                    SirkaL += 10;
                }
                break;

            // Keys 3, 4 and 6 follow the same rule for Los 1, 2 and 3.
            case 51: 
                if(Los == 1 && stopO == 1)
                {
                    ScoreB += 5;
                    polB = 1;
                    Los = Math.abs(rnd.nextInt() % 4);
                } else
                {
                    SirkaL += 10;
                }
                break;

            case 52: 
                if(Los == 2 && stopO == 1)
                {
                    ScoreB += 5;
                    polC = 1;
                    Los = Math.abs(rnd.nextInt() % 4);
                } else
                {
                    SirkaL += 10;
                }
                break;

            case 54: 
                if(Los == 3 && stopO == 1)
                {
                    ScoreB += 5;
                    polD = 1;
                    Los = Math.abs(rnd.nextInt() % 4);
                } else
                {
                    SirkaL += 10;
                }
                break;

            default:
                break;
            }
        }

        /**
         * Draws the background, the white bar area, the prompt for Los, the idle or animated
         * images, the filled bar, the score, the bottom bar and, during the countdown, its number.
         */
        public void paint(Graphics g)
        {
            setFullScreenMode(true);
            g.setColor(0x3399cc);
            g.fillRect(0, 0, rw, rh);
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
            g.setColor(0xffffff);
            g.fillRect(28, 30, 90, 11);
            g.drawImage(nor, 0, 0, Graphics.TOP | Graphics.LEFT);
            g.setColor(0xffffff);
            g.fillRect(28, 30, 90, 11);
            // Each Los value draws its prompt image and a small framed glyph of filled rectangles
            // at its own spot: top left, top right, bottom left or bottom right.
            if(Los == 0)
            {
                g.drawImage(jedna, 20, 50, Graphics.TOP | Graphics.LEFT);
                g.setColor(0);
                g.fillRect(20, 100, 15, 16);
                g.setColor(0xffffff);
                g.fillRect(20, 100, 15, 2);
                g.fillRect(20, 100, 2, 16);
                g.fillRect(20, 116, 17, 2);
                g.fillRect(35, 100, 2, 16);
                g.fillRect(26, 104, 2, 2);
                g.fillRect(28, 104, 2, 10);
            }
            if(Los == 1)
            {
                g.drawImage(tri, 124, 50, Graphics.TOP | Graphics.LEFT);
                g.setColor(0);
                g.fillRect(120, 100, 15, 16);
                g.setColor(0xffffff);
                g.fillRect(120, 100, 15, 2);
                g.fillRect(120, 100, 2, 16);
                g.fillRect(120, 116, 17, 2);
                g.fillRect(135, 100, 2, 16);
                g.fillRect(126, 104, 4, 2);
                g.fillRect(126, 108, 4, 2);
                g.fillRect(126, 112, 4, 2);
                g.fillRect(130, 104, 2, 10);
            }
            if(Los == 2)
            {
                g.drawImage(ctyry, 20, 135, Graphics.TOP | Graphics.LEFT);
                g.setColor(0);
                g.fillRect(20, 105, 15, 16);
                g.setColor(0xffffff);
                g.fillRect(20, 105, 15, 2);
                g.fillRect(20, 105, 2, 16);
                g.fillRect(20, 121, 17, 2);
                g.fillRect(35, 105, 2, 16);
                g.fillRect(25, 109, 2, 7);
                g.fillRect(25, 114, 7, 2);
                g.fillRect(30, 112, 2, 7);
            }
            if(Los == 3)
            {
                g.drawImage(sest, 124, 135, Graphics.TOP | Graphics.LEFT);
                g.setColor(0);
                g.fillRect(120, 105, 15, 16);
                g.setColor(0xffffff);
                g.fillRect(120, 105, 15, 2);
                g.fillRect(120, 105, 2, 16);
                g.fillRect(120, 121, 17, 2);
                g.fillRect(135, 105, 2, 16);
                g.fillRect(126, 109, 6, 2);
                g.fillRect(126, 113, 4, 2);
                g.fillRect(126, 117, 6, 2);
                g.fillRect(125, 109, 2, 10);
                g.fillRect(130, 113, 2, 5);
            }
            // With no animation active both idle images sit at y 132; during any animation both
            // are first drawn at x -40, off screen, and the active branch below redraws the one it
            // keeps.
            if(polA < 1 && polB < 1 && polC < 1 && polD < 1)
            {
                g.drawImage(rx, 44, 132, Graphics.TOP | Graphics.LEFT);
                g.drawImage(rxx, 100, 132, Graphics.TOP | Graphics.LEFT);
            } else
            {
                g.drawImage(rx, -40, 132, Graphics.TOP | Graphics.LEFT);
                g.drawImage(rxx, -40, 132, Graphics.TOP | Graphics.LEFT);
            }
            if(polA == 1)
            {
                g.drawImage(ln, 16, 60, Graphics.TOP | Graphics.LEFT);
                g.drawImage(rxx, 100, 132, Graphics.TOP | Graphics.LEFT);
                g.drawImage(bechaa, 80, 80, Graphics.TOP | Graphics.LEFT);
            }
            if(polB == 1)
            {
                g.drawImage(pn, 99, 60, Graphics.TOP | Graphics.LEFT);
                g.drawImage(rx, 44, 132, Graphics.TOP | Graphics.LEFT);
                g.drawImage(bechaa, 80, 80, Graphics.TOP | Graphics.LEFT);
            }
            if(polC == 1)
            {
                g.drawImage(rx, 44, 132, Graphics.TOP | Graphics.LEFT);
                g.drawImage(ld, 16, 133, Graphics.TOP | Graphics.LEFT);
                g.drawImage(bechaa, 80, 80, Graphics.TOP | Graphics.LEFT);
            }
            if(polD == 1)
            {
                g.drawImage(rxx, 100, 132, Graphics.TOP | Graphics.LEFT);
                g.drawImage(pd, 52, 133, Graphics.TOP | Graphics.LEFT);
                g.drawImage(bechaa, 80, 80, Graphics.TOP | Graphics.LEFT);
            }
            g.setColor(0);
            g.fillRect(28, 30, 90, 2);
            g.fillRect(28, 30, 2, 10);
            g.fillRect(28, 40, 90, 2);
            g.fillRect(116, 30, 2, 10);
            // The fill grows with SirkaL inside the 90 px frame and shows how close the round is
            // to its end. It turns red from 60 px.
            if(SirkaL < 60)
                g.setColor(0);
            else
                g.setColor(0xd50000);
            g.fillRect(28, 30, SirkaL, 10);
            g.drawImage(pozHrra, 0, 0, Graphics.TOP | Graphics.LEFT);
            g.setColor(0);
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
            g.setColor(0xffffff);
            g.drawString("Score:  " + ScoreB, getWidth() / 2, 2, Graphics.HCENTER | Graphics.TOP);
            g.setColor(0x85bbd7);
            g.fillRect(0, 187, 178, 24);
            g.setColor(0);
            g.drawString("Menu", 30, 193, Graphics.HCENTER | Graphics.TOP);
            if(owner.jazyk == 1)
                g.drawString("Opakovat", 136, 193, Graphics.HCENTER | Graphics.TOP);
            if(owner.jazyk == 2)
                g.drawString("Restart", 138, 193, Graphics.HCENTER | Graphics.TOP);
            // faktO is drawn in a large font only while the countdown runs.
            if(stopO == 0)
            {
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE));
                g.setColor(0xffffff);
                g.drawString(String.valueOf(faktO), 50, 105, Graphics.HCENTER | Graphics.TOP);
            }
        }

        /**
         * Starts a round with score 0, SirkaL 2, countdown 5 and a random first prompt; images
         * load in one try, so a failure leaves that image and all later ones null.
         */
        public MyCanvasZ(Club club)
        {
            owner = club;
            stop = false;
            LastKey = 0;
            flo = 1;
            poloha = 1;
            ScoreB = 0;
            polA = 0;
            polB = 0;
            polC = 0;
            polD = 0;
            polE = 0;
            polAA = 0;
            polBB = 0;
            polCC = 0;
            polDD = 0;
            polEE = 0;
            SirkaL = 2;
            CasT = 1;
            stopO = 0;
            meziO = 0;
            faktO = 5;
            sekundovka = 0;
            testW = 1;
            rnd = new Random();
            Los = Math.abs(rnd.nextInt() % 4);
            try
            {
                nor = Image.createImage("/hpoge.png");
                rx = Image.createImage("/rx1.png");
                rxx = Image.createImage("/rx2.png");
                pn = Image.createImage("/ruk2.png");
                pd = Image.createImage("/ruk4.png");
                ln = Image.createImage("/ruk1.png");
                ld = Image.createImage("/ruk3.png");
                bechaa = Image.createImage("/bechaa.png");
                jedna = Image.createImage("/rte.png");
                tri = Image.createImage("/rte.png");
                ctyry = Image.createImage("/rte.png");
                sest = Image.createImage("/rte.png");
                pozHrra = Image.createImage("/pozad_hry.png");
            }
            catch(IOException e) { }
            rw = getWidth();
            // rh 197 is the height of the background fill; the bottom bar from y 187 is painted
            // over it.
            rh = 197;
        }
    }


    /**
     * Multi-stage game. Key 4 starts it: a box slides right while a prompt asks for keys 1 to 3,
     * each right key adding 80 points and each wrong one draining a timer bar. When that bar is
     * empty, two bars fill in turn and key 5 stops each, with a bonus for stopping near the end.
     * Then the box slides back, a ten-step countdown shows the final score, and the score is saved
     * to the third store.
     */
    public static class MyCanvasX extends Canvas
        implements Runnable
    {

        public boolean stop;
        int rw;
        int rh;
        int posX;
        int LastKey;
        int pohybC;
        int pohybD;
        int rune;
        int boxr;
        int testB;
        int ZakkA;
        int ScorA;
        int ZakkB;
        int ScorB;
        int ZakkC;
        int ScorC;
        int ZakkD;
        int ScorD;
        int ScorFinal;
        int box_x;
        int box;
        int boxx;
        int boxxx;
        /**
         * Bar states: AStop 1 means bar A is filling and 2 stopped; BStop 0 means bar B has not
         * started, 3 filling and 2 stopped.
         */
        int AStop;
        int BStop;
        int listaA;
        int listaB;
        /**
         * Stage gate: 1 before key 4, 2 after it, 3 once the box has slid back.
         */
        int STP;
        /**
         * Set to 1 in the end stage; it starts the Caskaa countdown and shows the result text.
         */
        int ukazatel;
        int Caska;
        int testH;
        int Caskaa;
        int Bonuska;
        int BonuskaB;
        int BonuskaC;
        int BonuskaD;
        int PluskaA;
        int PluskaB;
        int CasCisla;
        int ScoreCis;
        int pojistka;
        /**
         * Width of the white part of the 52 px timer bar; the prompt stage ends when it reaches 0.
         */
        int listaMinus;
        Image pozHraA;
        Image pozD;
        Image blud;
        Image boxerka;
        int secondovka;
        int secondovkaa;
        Random rnd;
        int rsN;
        int numeral;
        private final Club owner;

        public void paint(Graphics g)
        {
            g.setColor(0xffffff);
            g.fillRect(0, 0, rw, rh);
            g.drawImage(pozD, 3, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(boxerka, box_x, 150, Graphics.TOP | Graphics.LEFT);
            g.drawImage(blud, 87, 57, Graphics.TOP | Graphics.LEFT);
            g.fillRect(5, box, 20, 15);
            g.setColor(0);
            g.fillRect(5, box, 20, 2);
            g.fillRect(5, boxx, 20, 2);
            g.fillRect(25, boxxx, 5, 19);
            g.drawImage(pozHraA, 0, 0, Graphics.TOP | Graphics.LEFT);
            g.setColor(0xaedd80);
            // Bars A and B share a frame 110 px wide: an 80 px green zone from x 23 and a 30 px
            // red zone after it. Each fill starts at x 23 with width listaA or listaB.
            g.fillRect(23, 30, 80, 20);
            g.setColor(0xee2f00);
            g.fillRect(103, 30, 30, 20);
            g.setColor(0x373737);
            g.fillRect(23, 30, listaA, 11);
            g.fillRect(23, 40, listaB, 11);
            g.setColor(0);
            g.fillRect(23, 30, 110, 2);
            g.fillRect(23, 30, 2, 20);
            g.fillRect(23, 40, 110, 2);
            g.fillRect(23, 50, 110, 2);
            g.fillRect(133, 30, 2, 22);
            g.setColor(0xffffff);
            g.fillRect(15, 126, 15, 16);
            g.setColor(0xcc0000);
            g.fillRect(15, 126, 15, 2);
            g.fillRect(15, 126, 2, 16);
            g.fillRect(15, 142, 17, 2);
            g.fillRect(30, 126, 2, 16);
            // The glyph in the red box depends on rune and numeral: one shape per numeral value
            // while rune is 1, another while rune is 0, and none once rune is 2.
            if(rune == 1 && numeral == 0)
            {
                g.fillRect(21, 130, 2, 2);
                g.fillRect(23, 130, 2, 10);
            }
            if(rune == 1 && numeral == 1)
            {
                g.fillRect(20, 130, 7, 2);
                g.fillRect(20, 134, 7, 2);
                g.fillRect(20, 138, 7, 2);
                g.fillRect(25, 130, 2, 5);
                g.fillRect(20, 135, 2, 5);
            }
            if(rune == 1 && numeral == 2)
            {
                g.fillRect(20, 130, 5, 2);
                g.fillRect(20, 134, 5, 2);
                g.fillRect(20, 138, 5, 2);
                g.fillRect(25, 130, 2, 10);
            }
            if(rune == 0)
            {
                g.fillRect(20, 134, 7, 2);
                g.fillRect(20, 130, 2, 5);
                g.fillRect(25, 132, 2, 8);
            }
            g.setColor(0xcc0000);
            g.fillRect(32, 129, 55, 2);
            g.fillRect(32, 139, 55, 2);
            g.fillRect(85, 129, 2, 11);
            g.setColor(0xcc0000);
            g.fillRect(33, 131, 52, 8);
            g.setColor(0xffffff);
            // White covers the red bar from the left for listaMinus px, so more red shows as
            // listaMinus falls.
            g.fillRect(33, 131, listaMinus, 8);
            g.setColor(0xffffff);
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
            // The top line shows the player's name rather than a score.
            g.drawString(owner.nazevHrace.getString(), rw / 2, 2, Graphics.TOP | Graphics.HCENTER);
            // The end stage shows the Caskaa countdown and the final score.
            if(ukazatel == 1)
            {
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                g.drawString(String.valueOf(Caskaa), 75, 100, Graphics.TOP | Graphics.HCENTER);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                g.drawString("Score:", 68, 118, Graphics.TOP | Graphics.HCENTER);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                g.drawString(String.valueOf(ScorFinal), 68, 133, Graphics.TOP | Graphics.HCENTER);
            }
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
            g.setColor(0x85bbd7);
            g.fillRect(0, 187, 178, 24);
            g.setColor(0);
            g.drawString("Menu", 30, 193, Graphics.HCENTER | Graphics.TOP);
            if(owner.jazyk == 1)
                g.drawString("Opakovat", 136, 193, Graphics.HCENTER | Graphics.TOP);
            if(owner.jazyk == 2)
                g.drawString("Restart", 138, 193, Graphics.HCENTER | Graphics.TOP);
        }

        protected void keyPressed(int key)
        {
            switch(key)
            {
            case -6: 
                owner.sektor = 0;
                owner.mcB.stop = true;
                owner.menu();
                break;

            case -7: 
                owner.mcB.stop = true;
                owner.HraTri();
                break;

            // Key 1 matches numeral 0, and keys 2 and 3 match 1 and 2. While rune is 1, a match
            // adds 80 to ScoreCis and draws a new numeral in 0..2, and a miss takes 5 from
            // listaMinus; outside that stage these keys do nothing.
            case 49: 
                if(numeral != 0 || rune != 1)
                {
                    if(numeral != 0 && rune == 1)
                        listaMinus -= 5;
                } else
                {
                    ScoreCis += 80;
                    numeral = Math.abs(rnd.nextInt() % 3);
                }
                break;

            case 50: 
                if(numeral != 1 || rune != 1)
                {
                    if(numeral != 1 && rune == 1)
                        listaMinus -= 5;
                } else
                {
                    ScoreCis += 80;
                    numeral = Math.abs(rnd.nextInt() % 3);
                }
                break;

            case 51: 
                if(numeral != 2 || rune != 1)
                {
                    if(numeral != 2 && rune == 1)
                        listaMinus -= 5;
                } else
                {
                    ScoreCis += 80;
                    numeral = Math.abs(rnd.nextInt() % 3);
                }
                break;

            // Key 4 starts the prompt stage and the box slide, once only, since STP moves on to 2.
            case 52: 
                if(STP == 1)
                {
                    rune = 1;
                    testB = 1;
                    STP = 2;
                }
                break;

            // Key 5 clears ZakkA, and ZakkB to ZakkD only when ScorB, ScorC or ScorD lies in
            // 57..70, 82..95 or 107..120. In the bar stage the first press stops bar A and starts
            // bar B, and the second stops bar B.
            case 53: 
                ZakkA = 0;
                if(ZakkB == 1 && ScorB > 56 && ScorB < 71)
                    ZakkB = 0;
                if(ZakkC == 1 && ScorC > 81 && ScorC < 96)
                    ZakkC = 0;
                if(ZakkD == 1 && ScorD > 106 && ScorD < 121)
                    ZakkD = 0;
                if(rune == 2 && AStop == 1)
                {
                    AStop = 2;
                    BStop = 3;
                } else
                if(rune == 2 && BStop == 3)
                    BStop = 2;
                break;

            default:
                break;
            }
        }

        /**
         * Per frame: pacing to 40 ms plus 10 ms, the end check, the bar stage, box motion, the end
         * countdown, the score formula and the prompt timer.
         */
        public void run()
        {
            while(!stop)
            {
                long time = System.currentTimeMillis();
                repaint();
                serviceRepaints();
                int FPSDelay = (int)(40L - (System.currentTimeMillis() - time));
                if(FPSDelay < 0)
                    FPSDelay = 0;
                try
                {
                    Thread.sleep(FPSDelay);
                }
                catch(Exception e) { }
                // Saves once when the end countdown reaches 0; testH blocks a second save before
                // the stop flag is seen at the top of the loop.
                if(Caskaa <= 0 && testH == 1)
                {
                    owner.pridejZaznamH(owner.smer.getSelectedIndex(), ScorFinal, owner.nazevHrace.getString());
                    owner.mcB.stop = true;
                    owner.RemosH();
                    testH = 0;
                    owner.HudbaVic();
                }
                // An empty timer bar moves the game to the bar stage.
                if(listaMinus <= 0)
                    rune = 2;
                // Bar A grows 2 px per frame and bar B 4 px, so B crosses each bonus band in one
                // or two frames.
                if(rune == 2 && AStop == 1)
                    listaA += 2;
                if(rune == 2 && BStop == 3)
                    listaB += 4;
                // A bar that passes 80 unstopped is stopped at 5, which earns no bonus; an
                // overflow of bar A also starts bar B.
                if(listaA > 80)
                {
                    AStop = 2;
                    listaA = 5;
                    BStop = 3;
                }
                if(listaB > 80)
                {
                    BStop = 2;
                    listaB = 5;
                }
                // Bonus from where a bar stopped: 60..64 gives 100, 65..69 200, 70..74 300, 75..77
                // 400, 78..80 500, and below 60 nothing. The single & evaluates both sides but
                // gives the same result as && here.
                if(AStop == 2 & listaA >= 60 && listaA <= 64)
                    PluskaA = 100;
                if(AStop == 2 & listaA >= 65 && listaA <= 69)
                    PluskaA = 200;
                if(AStop == 2 & listaA >= 70 && listaA <= 74)
                    PluskaA = 300;
                if(AStop == 2 & listaA >= 75 && listaA <= 77)
                    PluskaA = 400;
                if(AStop == 2 & listaA >= 78 && listaA <= 80)
                    PluskaA = 500;
                if(BStop == 2 & listaB >= 60 && listaB <= 64)
                    PluskaB = 100;
                if(BStop == 2 & listaB >= 65 && listaB <= 69)
                    PluskaB = 200;
                if(BStop == 2 & listaB >= 70 && listaB <= 74)
                    PluskaB = 300;
                if(BStop == 2 & listaB >= 75 && listaB <= 77)
                    PluskaB = 400;
                if(BStop == 2 & listaB >= 78 && listaB <= 80)
                    PluskaB = 500;
                if(pohybC >= 140)
                    rune = 2;
                // With pohybC at its constructor value of 17, boxr counts every frame, and while
                // testB is 1 the box moves right 1 px every third frame; from 31 it reaches 55
                // after 72 frames, where testB 2 halts it.
                if(pohybC <= 140)
                    boxr++;
                if(testB == 1 && boxr >= 3)
                {
                    boxr = 0;
                    box_x++;
                }
                if(box_x == 55)
                    testB = 2;
                // After both bars stop, the box slides back 10 px per frame; from 55 it passes 45,
                // 35, 25 and 15, where the end stage begins and the rectangles drawn at box, boxx
                // and boxxx move to -40, off screen.
                if(rune == 2 && AStop == 2 && BStop == 2 && STP == 2)
                    box_x -= 10;
                if(box_x <= 15)
                {
                    STP = 3;
                    box = boxx = boxxx = -40;
                    ukazatel = 1;
                }
                // Caskaa drops by one every third frame, so from 10 the score is saved about 30
                // frames after the end stage starts.
                if(ukazatel == 1)
                    Caska++;
                if(Caska == 3)
                {
                    Caska = 0;
                    Caskaa--;
                }
                // Each Scor value drops back to a lower start once it passes its limit while its
                // Zakk flag is still set.
                if(ScorA > 45 && ZakkA == 1)
                {
                    ZakkA = 0;
                    ScorA = 30;
                }
                if(ScorB > 70 && ZakkB == 1)
                {
                    ZakkB = 0;
                    ScorB = 55;
                }
                if(ScorC > 96 && ZakkC == 1)
                {
                    ZakkC = 0;
                    ScorC = 80;
                }
                if(ScorD > 121 && ZakkD == 1)
                {
                    ZakkD = 0;
                    ScorD = 105;
                }
                if(LastKey == 52 && posX > 18)
                    posX -= 3;
                if(LastKey == 54 && posX < rw - 37)
                    posX += 3;
                setFullScreenMode(true);
                repaint();
                // Final score, recomputed every frame once both bars stop. With bars at 70 and 74,
                // bonuses of 300 each and two right answers worth 160, it is (70 + 74 + 300 + 300
                // + 160) × 3 = 2712.
                if(rune == 2 && AStop == 2 && BStop == 2)
                    ScorFinal = ((listaA + listaB) + PluskaA + PluskaB + ScoreCis) * 3;
                // During the prompt stage the timer bar shrinks 1 px every fourth frame, so from
                // 52 it empties after 208 frames with no misses.
                if(rune == 1)
                    CasCisla++;
                if(CasCisla == 4)
                {
                    listaMinus--;
                    CasCisla = 0;
                }
                try
                {
                    Thread.sleep(10L);
                }
                catch(InterruptedException e) { }
            }
        }

        /**
         * Starts in the waiting stage: rune 0, STP 1, bar A set to fill first, timer bar at 52 px
         * and end countdown at 10.
         */
        public MyCanvasX(Club club)
        {
            owner = club;
            stop = false;
            LastKey = 0;
            pohybC = 17;
            pohybD = 32;
            rune = 0;
            boxr = 0;
            testB = 0;
            ZakkA = 1;
            ScorA = 17;
            ZakkB = 1;
            ScorB = 17;
            ZakkC = 1;
            ScorC = 17;
            ZakkD = 1;
            ScorD = 17;
            ScorFinal = 0;
            box_x = 31;
            box = 155;
            boxx = 168;
            boxxx = 153;
            AStop = 1;
            BStop = 0;
            listaA = 2;
            listaB = 2;
            STP = 1;
            ukazatel = 0;
            Caska = 0;
            testH = 1;
            Caskaa = 10;
            Bonuska = 0;
            BonuskaB = 0;
            BonuskaC = 0;
            BonuskaD = 0;
            PluskaA = 0;
            PluskaB = 0;
            CasCisla = 0;
            ScoreCis = 0;
            pojistka = 1;
            listaMinus = 52;
            secondovka = 0;
            secondovkaa = 0;
            rnd = new Random();
            rsN = Math.abs(rnd.nextInt() % 150);
            // The first numeral is 0 or 1; those drawn after a right key range over 0..2.
            numeral = Math.abs(rnd.nextInt() % 2);
            try
            {
                pozHraA = Image.createImage("/pozad_hry.png");
                pozD = Image.createImage("/vcc.png");
                boxerka = Image.createImage("/boxka.png");
                blud = Image.createImage("/vcx.png");
            }
            catch(IOException e) { }
            rw = getWidth();
            rh = 197;
            posX = 30;
            // Initial sum of the four Scor values, 17 × 4 = 68; run replaces it with the bar
            // formula once both bars stop.
            ScorFinal = (ScorA + ScorB) + ScorC + ScorD;
        }
    }

}
