/*
 * Shows a credits screen over the background picture: three centred text lines in black, then a
 * back label in white that follows midlet.jazyk, with one key leading back to the menu.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class AutoriA extends Canvas{
	
	Image uvodniii;
	Club midlet;
	public AutoriA(Club midlet) {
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
		g.drawString("Jan Novak", this.getWidth()/2 , 120, (g.TOP | g.HCENTER));
		g.drawString("author@mail.example", this.getWidth()/2 , 140, (g.TOP | g.HCENTER));
		g.drawString("Author 2006", this.getWidth()/2 , 160, (g.TOP | g.HCENTER));
		g.setColor(0xffffff);
		// jazyk 1 draws the Czech back label; any other value draws the English one.
		if (midlet.jazyk==1){
		g.drawString("Zpět", 24 , 193, (g.TOP | g.HCENTER));}
		else {
		g.drawString("Back", 24 , 193, (g.TOP | g.HCENTER));}
		this.setFullScreenMode(true);  // nastaveni na fullscreen
	}
	
	/**
	 * Only key code -6, whose label is drawn at the lower left, is handled; it returns through
	 * midlet.menu().
	 */
	protected void keyPressed(int keyCode) {
        switch(keyCode) {
        case -6:
        	midlet.menu();
        	break;
        }
}
}
