/*
 * Shows the first game's rules over the background picture, in Czech or English, with a back label
 * on the left and the next game's name on the right. paint reads midlet.jazyk on every redraw, so
 * the text follows whatever value the midlet holds at that moment.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Help page for the first game; the right soft key opens the next page through midlet.LegendaB.
 */
public class LegendaA extends Canvas{
	Club midlet;
	Image uvodniii;
	public LegendaA(Club midlet) {
		this.midlet = midlet;
		try {
			uvodniii = Image.createImage("/asa3.jpg");
		} catch(Exception e) {
			
		}
		
	}
	
	public void paint(Graphics g) {
		g.setColor(0xffffff);
		g.fillRect(0, 0, this.getWidth(), this.getHeight());
		g.setColor(0x000000);
		g.drawImage(uvodniii, 0, 0, (g.LEFT | g.TOP));
		g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
		// The rules use four left-aligned lines at x=10, 15 px apart from y=120, under a title
		// centred at y=105. jazyk values other than 1 and 2 draw no text.
		if (midlet.jazyk ==1){
		g.drawString("Yesper's game", this.getWidth()/2 , 105, (g.TOP | g.HCENTER));
		g.drawString("Cíl hry: pít objevující", 10 , 120, (g.TOP | g.LEFT));
		g.drawString("se Becherovky. Ovládání:", 10 , 135, (g.TOP | g.LEFT));
		g.drawString("1,3,4,6 - podle dané ", 10 , 150, (g.TOP | g.LEFT));
		g.drawString("situace.", 10 , 165, (g.TOP | g.LEFT));}
		if (midlet.jazyk ==2){
		g.drawString("Yesper's game", this.getWidth()/2 , 105, (g.TOP | g.HCENTER));
		g.drawString("Object: drink a bottles", 10 , 120, (g.TOP | g.LEFT));
		g.drawString("of Becherovka. Controls:", 10 , 135, (g.TOP | g.LEFT));
		g.drawString("1,3,4,6 - according to", 10 , 150, (g.TOP | g.LEFT));
		g.drawString("situation.", 10 , 165, (g.TOP | g.LEFT));}		
		// The labels are drawn in white at y=193, below the black text. Only the back label
		// depends on the language.
		g.setColor(0xffffff);
		if (midlet.jazyk==1){
		g.drawString("Zpět", 24 , 193, (g.TOP | g.HCENTER));}
		else {
		g.drawString("Back", 24 , 193, (g.TOP | g.HCENTER));}
		g.drawString("Ronny's", 142 , 193, (g.TOP | g.HCENTER));
		this.setFullScreenMode(true);  // nastaveni na fullscreen
	}
	
	protected void keyPressed(int keyCode) {
        switch(keyCode) {
        // -6, under the back label, returns to the menu.
        case -6:
        	midlet.menu();
        	break;
        // The help pages form a cycle: LegendaA leads to LegendaB, LegendaB to LegendaC, and
        // LegendaC back to LegendaA.
        case -7:
        	midlet.LegendaB();
        	break;
        }
}
}
