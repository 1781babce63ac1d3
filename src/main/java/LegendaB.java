/*
 * Shows the second game's rules over the background picture, choosing Czech or English text from
 * midlet.jazyk at each paint, and labels the right key with the next game's name.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Help page for the second game; the left key returns to the menu and the right key moves on
 * through midlet.LegendaC.
 */
public class LegendaB extends Canvas{
	Club midlet;
	Image uvodniii;
	public LegendaB(Club midlet) {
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
		// The layout matches the other help pages: a title centred at y=105 and four lines at x=10
		// from y=120 in 15 px steps. jazyk values other than 1 or 2 draw no text.
		if (midlet.jazyk ==1){
		g.drawString("Ronny's game", this.getWidth()/2 , 105, (g.TOP | g.HCENTER));
		g.drawString("Cíl hry: uhíbat červeným", 10 , 120, (g.TOP | g.LEFT));
		g.drawString("koulím a sbírat zelené", 10 , 135, (g.TOP | g.LEFT));
		g.drawString("bonusy=(+score). Ovládání:", 10 , 150, (g.TOP | g.LEFT));
		g.drawString("Doleva: 4 Doprava: 6", 10 , 165, (g.TOP | g.LEFT));}
		if (midlet.jazyk ==2){
		g.drawString("Ronny's game", this.getWidth()/2 , 105, (g.TOP | g.HCENTER));
		g.drawString("Clear the way before red", 10 , 120, (g.TOP | g.LEFT));
		g.drawString("balls and pick up green", 10 , 135, (g.TOP | g.LEFT));
		g.drawString("balls=(+score). Controls:", 10 , 150, (g.TOP | g.LEFT));
		g.drawString("Left: 4 Right: 6", 10 , 165, (g.TOP | g.LEFT));}
		// The white labels sit at y=193: the back label is centred at x=24 and the next page's
		// name at x=142. Only the back label is localized.
		g.setColor(0xffffff);
		if (midlet.jazyk==1){
		g.drawString("Zpět", 24 , 193, (g.TOP | g.HCENTER));}
		else {
		g.drawString("Back", 24 , 193, (g.TOP | g.HCENTER));}
		g.drawString("Spail's", 142 , 193, (g.TOP | g.HCENTER));
		this.setFullScreenMode(true);  // nastaveni na fullscreen
	}
	
	protected void keyPressed(int keyCode) {
        switch(keyCode) {
        case -6:
        	midlet.menu();
        	break;
        case -7:
        	midlet.LegendaC();
        	break;
        }
}
}
