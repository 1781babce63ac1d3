/*
 * Plays the intro and asks for the language. run() is a redraw loop that slides the logo down from
 * above the screen until its centre reaches half the screen height. keyPressed stores the choice
 * in midlet.jazyk and then moves on to the IntroB screen.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Intro extends Canvas implements Runnable {
	
	//inicialuzace dat.----------------------------------------------------------------------------------
	
	Club midlet;// odkaz na midlet kvuli volani
	int stoP=0;
	int beH=-20;
	Image backpic;
	boolean stop = false;
	//konstruktor---------------------------------------------------------------------------------------
	final int FPS = 25;
	
	public Intro(Club midlet) {
		this.midlet = midlet;
		try {
			backpic = Image.createImage("/logoC.png");
		} catch(Exception e) {
	}
	}
	
	public void paint(Graphics g) {
		g.setColor(0);
		g.fillRect(0, 0, this.getWidth(), this.getHeight());
		g.setColor(0xffffff);
		g.drawImage(backpic, getWidth()/2, beH, Graphics.HCENTER|Graphics.VCENTER);
		g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
		g.drawString("Jazyk? / Language?", this.getWidth()/2 , 162, Graphics.TOP|Graphics.HCENTER);
		g.setColor(255,255,255);
		g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
		g.drawString("Česky", 30, 193, (g.TOP | g.HCENTER));
		g.drawString("English", 140, 193, (g.TOP | g.HCENTER));
		this.setFullScreenMode(true);  // nastaveni na fullscreen
	}
	public void run() {
		while(!stop) {
		long s_time = System.currentTimeMillis();
    	repaint();
    	serviceRepaints();
    	// The frame budget is 1000/25 = 40 ms minus the time the repaint took, clamped at 0. A 15
    	// ms paint leaves a 25 ms sleep, and each loop then adds 10 ms more.
    	int sTime = (int)((1000/FPS)-(System.currentTimeMillis() - s_time));
    	if (sTime<0) sTime=0;
    	try {
    		Thread.sleep(sTime);
    	} catch(Exception ex) {
    		
    	}
    	// logo sjizdi dolu, dokud nedosahne poloviny obrazovky
    	if (stoP==0){
    		beH+=3;
    		}
   	if (beH>=getHeight()/2){ stoP=1;
  			}
   	try {
			Thread.sleep(10);}
			catch (InterruptedException ex) {
			}
}
}
	protected void keyPressed(int keyCode) {
        switch(keyCode) {
        // -7 (English, drawn on the right) stores 2 and -6 (Česky, on the left) stores 1. jazyk is
        // set before IntroB() so the next screen can read it.
        case -7:
        	midlet.jazyk = 2;
        	midlet.IntroB();
        	break;

        case -6: 
        	midlet.jazyk = 1;
        	midlet.IntroB();
        	break;

   
        }
}

	
}
