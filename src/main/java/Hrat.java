/*
 * Draws the game-choice screen and turns the number keys 1 to 3 into a game sector stored on the
 * midlet before it continues through JmenoDiscc. The canvas also keeps a two-position cursor
 * state, osa_yq and vyberq, that left() and right() step through together. paint() turns vyberq
 * into a label and derives osa_bq from osa_yq again on each redraw.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Hrat extends Canvas{
	
	Image zkusq;
	Image logoq;
	Image logoHH;
	Image newhraaq;
	Image newhrabq;
	Image highhaq;
	Image highhbq;
	Image napovaq;
	Image napovbq;
	Image credaq;
	Image credbq;
	Image konecaq;
	Image konecbq;
	Image img_cursorq;
	Thread mcTc;
	int osa_aq=90;
	int osa_bq=300;
	int osa_cq=90;
	int osa_dq=300;
	int osa_eq=90;
	int osa_fq=300;
	int osa_gq=90;
	int osa_hq=300;
	int osa_iq=90;
	int osa_jq=300;
	int aaq, bbq, ccq;
	int osa_wq=80;
	int osa_yq=12;
	int vyberq = 1;
	int osa_qq = 80;
	String labelq;
	String str_menuq;
	//inicialuzace dat.----------------------------------------------------------------------------------
	
	Club midlet;// odkaz na midlet kvuli volani
	//konstruktor---------------------------------------------------------------------------------------
	
	public Hrat(Club midlet) {
		this.midlet = midlet;
		try {
			logoHH = Image.createImage("/asa3.jpg");
			img_cursorq = Image.createImage("/cursor.jpg");
		} catch(Exception e) {
			
		}
		
	}
	
	public void paint(Graphics g) {
		setFullScreenMode(true);  // nastaveni na fullscreen
		// osa_bq is 90 only while the cursor is at its first position, 12; otherwise it is 300.
		if (osa_yq==12) {
			osa_bq=90;
		} else {osa_bq=300;}
		g.setColor(255,255,255);
		g.fillRect(0, 0, this.getWidth(), this.getHeight());
			g.drawImage(logoHH, 0, 0, (g.LEFT | g.TOP));
			
			g.setColor(0,0,0);
			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
		if (midlet.jazyk==1) {
			g.drawString("Stiskněte číslo:", getWidth()/2, 108, (g.TOP | g.HCENTER));}
		else {g.drawString("Press number:", getWidth()/2, 108, (g.TOP | g.HCENTER));}
			g.drawString("1) Yesper's Game", getWidth()/2, 130, (g.TOP | g.HCENTER));				
			g.drawString("2) Ronny's Game", getWidth()/2, 150, (g.TOP | g.HCENTER));
			g.drawString("3) Spail's Game", getWidth()/2, 169, (g.TOP | g.HCENTER));
			g.setColor(0xffffff);
			if (midlet.jazyk==1){
			g.drawString("Zpět", 24 , 193, (g.TOP | g.HCENTER));}
			else {
			g.drawString("Back", 24 , 193, (g.TOP | g.HCENTER));}
			// vyberq 1 gives "Turnaj" and 2 gives "Disciplína"; any other value leaves labelq as
			// it was after the previous paint.
			switch (vyberq) {
			case 1 : labelq =  "Turnaj";
			break;
			case 2 : labelq =  "Disciplína";
			break;
		
			}
			g.drawString(labelq, 80, 265, (g.TOP | g.LEFT));
	}
	 
	protected void keyPressed(int keyCode) {
	        switch(keyCode) {
	       
	        case -6:
	        	midlet.menu();
	        	break;
	        // Key codes 49, 50 and 51 are the number keys 1, 2 and 3. midlet.sektor is set first,
	        // so it already holds the choice when JmenoDiscc runs.
	        case 49:
	        	midlet.sektor=1;
	        	midlet.JmenoDiscc();
	        	break;
	        case 50:
	        	midlet.sektor=2;
	        	midlet.JmenoDiscc();
	        	break;
	        case 51:
	        	midlet.sektor=3;
	        	midlet.JmenoDiscc();
	        	break;
	       
	   
	        }
	}
	//ovládání klávesnice-----------------------------------------------------------------------------------------
	
	//ovládání kláves------------------------------------------------------------------------------------------ 
		public void left(){ 
			// The two positions are 12 and 46, 34 apart, and they match vyberq 1 and 2. Stepping
			// back from 12 wraps to 46 with vyberq 2.
			if (osa_yq>12){
				osa_yq-=34;
				vyberq--;
				repaint();
				} else {
					osa_yq=46;
					vyberq = 2;
					repaint();
				}
			// osa_bq and osa_dq mark the active position: 90 for the current one and 300 for the
			// other.
			if (osa_yq==12) {
				osa_bq=90;
			} else {osa_bq=300;}
			if (osa_yq==46) {
				osa_dq=90;
			} else {osa_dq=300;}
		}
		public void right(){ 
			// Forward from 12 gives 46 and vyberq 2; forward from 46 wraps to 12 and vyberq 1.
			if (osa_yq<46){
				osa_yq+=34;
				vyberq++;
				repaint();
				} else {
					osa_yq=12;
					vyberq = 1;
					repaint();
				}
			if (osa_yq==12) {
				osa_bq=90;
			} else {osa_bq=300;}
			if (osa_yq==46) {
				osa_dq=90;
			} else {osa_dq=300;}
		}
		//akce pro menu---------------------------------------------------------------------------------------
		public void proceed() {
			switch (vyberq) {
			case 1 :
			case 2 :
				break;
			}
		}
}
