/*
 * Main menu canvas: it shows one entry at a time, a cursor picture that moves along a row, and a
 * localized quit label. left() and right() move the cursor offset osa_y and the entry number vyber
 * together, wrapping at both ends. paint() turns vyber and midlet.jazyk into the label and draws
 * the cursor at osa_y. proceed() opens the screen for the current entry through the midlet, and
 * the quit key calls midlet.destroyApp(true).
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Menu extends Canvas{
	
	Image zkus;
	Image logo;
	Image newhraa;
	Image newhrab;
	Image highha;
	Image highhb;
	Image napova;
	Image napovb;
	Image creda;
	Image credb;
	Image koneca;
	Image konecb;
	Image img_cursor;
	Image kop;
	Image podklad;
	Thread mcT;
	int osa_a=90;
	int osa_b=300;
	int osa_c=90;
	int osa_d=300;
	int osa_e=90;
	int osa_f=300;
	int osa_g=90;
	int osa_h=300;
	int osa_i=90;
	int osa_j=300;
	int aa, bb, cc;
	int osa_w=80;
	/**
	 * osa_y is the cursor's x offset and vyber is the selected entry, 1 to 4; left() and right()
	 * keep the two in step.
	 */
	int osa_y=12;
	int vyber = 1;
	int osa_q = 80;
	String label;
	String kabel = "Debilllllllllllllllllllllllllllllll";
	String str_menu;
	//inicialuzace dat.----------------------------------------------------------------------------------
	
	Club midlet;// odkaz na midlet kvuli volani
	//konstruktor---------------------------------------------------------------------------------------
	
	
	
	public Menu(Club midlet) {
		this.midlet = midlet;
		try {
			podklad = Image.createImage("/asa3.jpg");
			kop = Image.createImage("/gog.png");
			img_cursor = Image.createImage("/cursor.jpg");
		} catch(Exception e) {
			
		}
		
	}
	
	public void paint(Graphics g) {
		setFullScreenMode(true);  // nastaveni na fullscreen
		if (osa_y==12) {
			osa_b=90;
		} else {osa_b=300;}
		g.setColor(255,255,255);
		g.fillRect(0, 0, this.getWidth(), this.getHeight());
			// vyber picks the entry and jazyk picks the language: 1 is Czech and any other value
			// is English. A vyber outside 1 to 4 keeps the label from the previous paint.
			switch (vyber) {
			case 1 : if (midlet.jazyk==1){
				label = "Nová hra";}
				else {label = "New game";}
			break;
			case 2 : if (midlet.jazyk==1){
				label = "Rekordy";}
				else {label = "Records";}
			break;
			case 3 : if (midlet.jazyk==1){
				label = "Ovládání";}
				else {label = "Controls";}
			break;
			case 4 : if (midlet.jazyk==1){
				label = "Autoři";}
				else {label = "Credits";}
			break;
			}
			g.drawImage(podklad, 0, 0, (g.LEFT | g.TOP));
			g.setColor(0,0,0);
			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
				g.drawImage(kop, getWidth()/2, 105, (g.HCENTER | g.TOP));
		g.drawString(label, getWidth()/2, 150, (g.HCENTER | g.TOP));
		g.setColor(255,255,255);
		if (midlet.jazyk ==1){
		g.drawString("Ukončit", 30, 193, (g.TOP | g.HCENTER));
		}
		if (midlet.jazyk ==2){
			g.drawString("Quit", 23, 193, (g.TOP | g.HCENTER));
		}
		// The cursor is drawn at x = osa_y + 6, y = 126: that is 18, 58, 98 or 138 for entries 1
		// to 4.
		g.drawImage(img_cursor, osa_y+6, 126, (g.TOP | g.LEFT));
	}

	 
	protected void keyPressed(int keyCode) {
	        // -1 and -3 step back, -2 and -4 step forward, -5 opens the current entry, and -6
	        // quits.
	        switch(keyCode) {
	        case -1:
	        	left();
	        	break;
	        case -2:
	        	right();
	        	break;
	        case -3:
	        	left();
	        	break;
	        case -4:
	        	right();
	        	break;
	        case -5:
	        	proceed();
	        	break;
	        case -6:
	        	midlet.destroyApp(true);
	        	break;
	        }
}
	//ovládání klávesnice-----------------------------------------------------------------------------------------
	
	//ovládání kláves------------------------------------------------------------------------------------------ 
		public void left(){ 
			// Stepping back subtracts 40: 132 → 92 → 52 → 12. From 12 it wraps to 132 with vyber
			// 4.
			if (osa_y>12){
				osa_y-=40;
				vyber--;
				repaint();
				} else {
					osa_y=132;
					vyber = 4;
					repaint();
			}
			if (osa_y==12) {
				osa_b=90;
			} else {osa_b=300;}
			if (osa_y==46) {
				osa_d=90;
			} else {osa_d=300;}
			if (osa_y==80) {
				osa_f=90;
			} else {osa_f=300;}
			if (osa_y==114) {
				osa_h=90;
			} else {osa_h=300;}
		}
		public void right(){ 
			// Stepping forward adds 40 while osa_y is below 114: 12 → 52 → 92 → 132. From 132 it
			// wraps to 12 with vyber 1.
			if (osa_y<114){
				osa_y+=40;
				vyber++;
				repaint();
				} else {
				 osa_y=12;
				 vyber = 1;
				 repaint();
			}
			if (osa_y==12) {
				osa_b=90;
			} else {osa_b=300;}
			if (osa_y==46) {
				osa_d=90;
			} else {osa_d=300;}
			if (osa_y==80) {
				osa_f=90;
			} else {osa_f=300;}
			if (osa_y==114) {
				osa_h=90;
			} else {osa_h=300;}
		}
		//akce pro menu---------------------------------------------------------------------------------------
		public void proceed() {
			// Entries 1 to 4 call the midlet's Hratt, Recordy, LegendaA and Autori in turn;
			// LegendaA starts the help cycle at the first game.
			switch (vyber) {
			case 1 :
				midlet.Hratt();
				break;
			case 2 :
				midlet.Recordy();
				break;
			case 3 :
				midlet.LegendaA();
				break;
			case 4 :
				midlet.Autori();
				break;
			}
		}
}
