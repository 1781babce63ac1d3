/*
 * Shows the third game's rules in Czech or English over the background picture, and names the
 * first game on its right label so the help pages can be paged through in a loop.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Help page for the third game; the right key goes back to the first help page through
 * midlet.LegendaA, which closes the cycle.
 */
public class LegendaC extends Canvas{
	Club midlet;
	Image uvodniii;
	public LegendaC(Club midlet) {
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
		// The text is split by hand across four fixed lines, hyphenating a word where it breaks,
		// because drawString does not wrap. Only jazyk 1 and 2 produce text.
		if (midlet.jazyk ==1){
		g.drawString("Spail's game", this.getWidth()/2 , 105, (g.TOP | g.HCENTER));
		g.drawString("Spuštění hry: 4. Mačkat", 10 , 120, (g.TOP | g.LEFT));
		g.drawString("1,2 nebo 3 podle situace", 10 , 135, (g.TOP | g.LEFT));
		g.drawString("a potom 5kou zastavit liš-", 10 , 150, (g.TOP | g.LEFT));
		g.drawString("ty co nejdále na zelené.", 10 , 165, (g.TOP | g.LEFT));}
		if (midlet.jazyk ==2){
		g.drawString("Spail's game", this.getWidth()/2 , 105, (g.TOP | g.HCENTER));
		g.drawString("Start game: 4. Next press", 10 , 120, (g.TOP | g.LEFT));
		g.drawString("1,2 or 3 and after press", 10 , 135, (g.TOP | g.LEFT));
		g.drawString("5 to stop the lath far-", 10 , 150, (g.TOP | g.LEFT));
		g.drawString("thest on the green color.", 10 , 165, (g.TOP | g.LEFT));}
		g.setColor(0xffffff);
		if (midlet.jazyk==1){
		g.drawString("Zpět", 24 , 193, (g.TOP | g.HCENTER));}
		else {
		g.drawString("Back", 24 , 193, (g.TOP | g.HCENTER));}
		// This label is centred at x=140, not at the x=142 used on the other help pages.
		g.drawString("Yesper's", 140 , 193, (g.TOP | g.HCENTER));
		this.setFullScreenMode(true);  // nastaveni na fullscreen
	}
	
	protected void keyPressed(int keyCode) {
        switch(keyCode) {
        // -6 returns to the menu from the last help page as well.
        case -6:
        	midlet.menu();
        	break;
        case -7:
        	midlet.LegendaA();
        	break;
        }
}
}
