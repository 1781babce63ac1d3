/*
 * Asks whether to play sounds, in the language already chosen in midlet.jazyk, and then opens the
 * main menu.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class IntroB extends Canvas{
	
	Image uvodnii;
	Club midlet;
	public IntroB(Club midlet) {
		this.midlet = midlet;
		try {
			uvodnii = Image.createImage("/logoC.png");
		} catch(Exception e) {
			
		}
		
	}
	
	public void paint(Graphics g) {
		g.setColor(0);
		g.fillRect(0, 0, this.getWidth(), this.getHeight());
		g.setColor(0xffffff);
		g.drawImage(uvodnii, getWidth()/2, getHeight()/2, Graphics.HCENTER|Graphics.VCENTER);
		g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
		// Text is drawn only for jazyk 1 (Czech) or 2 (English); any other value leaves just the
		// logo on black.
		if (midlet.jazyk ==1){
		g.drawString("Zvuky?", this.getWidth()/2 , 162, Graphics.TOP|Graphics.HCENTER);}
		if (midlet.jazyk ==2){
		g.drawString("Sounds?", this.getWidth()/2 , 162, Graphics.TOP|Graphics.HCENTER);}
		g.setColor(255,255,255);
		g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
		if (midlet.jazyk ==1){
		g.drawString("Ano", 20, 193, (g.TOP | g.HCENTER));
		g.drawString("Ne", 155, 193, (g.TOP | g.HCENTER));}
		if (midlet.jazyk ==2){
		g.drawString("Yes", 20, 193, (g.TOP | g.HCENTER));
		g.drawString("No", 155, 193, (g.TOP | g.HCENTER));}
		this.setFullScreenMode(true);  // nastaveni na fullscreen
}
	protected void keyPressed(int keyCode) {
        switch(keyCode) {
        // -6 matches the yes label drawn at the lower left, and -7 matches the no label at the
        // lower right.
        case -6:
        	Anoo();
        	break;
        
        case -7:
        	Nee(); 
        	break;
        }
}
    
    /**
     * Yes opens the menu first and then calls midlet.Hudba(); no only opens the menu.
     */
    public void Anoo() {
		
		midlet.menu();
		midlet.Hudba();
	}
    public void Nee() {
		
		midlet.menu();
	}
}
