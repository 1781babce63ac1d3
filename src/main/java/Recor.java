/*
 * A records screen that draws a background image, a heading and three saved-game entries in Czech
 * or English, and a Back label. It passes key presses back to the Club midlet. The left and right
 * methods move a cursor position osa_y and a selection index vyber together, and each move
 * triggers a repaint.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Recor extends Canvas{

Club midlet;
Image zkus, logo, newhrab, highha, highhb, napova, napovb;
Image creda, credb, koneca, konecb;
Image img_cursor, kop, podklad, hrat, ulozene,
pravidla, autori, play, save, rule, cred;
int jazykk, osa_a=90, osa_b=300, osa_c=90, osa_d=300, osa_e=90, osa_f=300, osa_g=90, osa_h=300, osa_i=90, osa_j=300,
aa, bb, cc, osa_w = 80, osa_y = 103, vyber = 1, osa_q=80;
String label;
String kabel="Debilllllllllllllllllllllllllllllll";
String str_menu;




Thread mcT;

   public Recor(Club midlet) {

 this.midlet=midlet;

	try{
		// Only the values 1 and 2 are copied; any other language value leaves jazykk at 0, and
		// then neither heading block in paint draws anything.
		if (midlet.jazyk==1) {jazykk=1;}
		if (midlet.jazyk==2) {jazykk=2;}

  // All images load inside one try block, so a failing load skips every load after it and the
  // exception is swallowed.
  podklad=Image.createImage("/asa3.jpg");
hrat=Image.createImage("/hratN.png");
ulozene=Image.createImage("/ulozN.png");
pravidla=Image.createImage("/pravN.png");
autori=Image.createImage("/autoN.png");
play=Image.createImage("/playN.png");
save=Image.createImage("/saveN.png");
rule=Image.createImage("/ruleN.png");
cred=Image.createImage("/credN.png");

img_cursor = Image.createImage("/ctverecek.png");
  kop = Image.createImage("/gog.png");}
	catch(Exception e){}
}



public void paint(Graphics graphics){
// This call runs on every repaint, so the canvas stays full screen on each redraw.
setFullScreenMode(true);
  if (osa_y==12)
  {osa_b=90;}
  else
  {osa_b=300;}


  graphics.setColor(0xffffff);													   //bckg bckg
  graphics.fillRect(0,0,this.getWidth(),this.getHeight());			 //bckg bckg

// A vyber value outside 1 to 4 leaves label holding its previous text.
switch (vyber){
	case 1:
	label="Nová hra / New game";
	break;
	case 2:
	label="Rekordy / Records";
	break;
	case 3:
	label="Ovládání / Controls";
	break;
	case 4:
	label="Auto\u0159i / Credits";
	break;
}


graphics.drawImage(podklad, 0, 0, Graphics.LEFT | Graphics.TOP);

     graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
   graphics.setColor(0,0,0);
		// The white fill above is covered by the background image, and the text is then drawn in
		// black on top of it.
		if (jazykk==1)
		{graphics.drawString("Rekordy - Stiskn\u011bte(1-3):", getWidth()/2, 110, Graphics.HCENTER|Graphics.TOP);
		graphics.drawString("1. Yesper's Game", 45, 129, Graphics.TOP|Graphics.LEFT);
		graphics.drawString("2. Ronny's Game", 45, 146, Graphics.TOP|Graphics.LEFT);
		graphics.drawString("3. Spail's Game", 45, 163, Graphics.TOP|Graphics.LEFT);}
		if (jazykk==2){
		graphics.drawString("Records - Press (1-3):", getWidth()/2, 110, Graphics.HCENTER|Graphics.TOP);
		graphics.drawString("1. Yesper's Game", 45, 129, Graphics.TOP|Graphics.LEFT);
		graphics.drawString("2. Ronny's Game", 45, 146, Graphics.TOP|Graphics.LEFT);
		graphics.drawString("3. Spail's Game", 45, 163, Graphics.TOP|Graphics.LEFT);}
   graphics.setColor(0xffffff);
   // This test reads midlet.jazyk directly rather than jazykk, so any value other than 1,
   // including 0, shows Back.
   if (midlet.jazyk==1)
   {graphics.drawString("Zp\u011bt", 24, 193, Graphics.HCENTER|Graphics.TOP);}
		else
		{graphics.drawString("Back", 24, 193, Graphics.HCENTER|Graphics.TOP);}
	}



	 protected void keyPressed(int keyCode){
	 //- back to menu
		 switch (keyCode){
		 // 49, 50 and 51 are the MIDP key codes for the digits 1, 2 and 3, and each one opens one
		 // of the three record entries.
		 case -6 : midlet.menu();
		 break;

		 //----record option choose
		  case 49: midlet.RemosW();
		 break;
		 case 50: midlet.Remos();
		 break;
		 case 51: midlet.RemosH();
		 break;

		 }

	 }

	 /**
	  * The four cursor rows are osa_y 103, 123, 143 and 163, matching vyber 1 to 4. For example,
	  * 123 with vyber 2 becomes 103 with vyber 1, and moving up again from 103 wraps to 163 with
	  * vyber 4.
	  */
	 public void left()     //movement cursour
	 {
    if (osa_y>103)
    {osa_y-=20; vyber--; this.repaint();}
    else {osa_y=163; vyber=4; this.repaint();}
	 }

  /**
   * This mirrors left: 143 with vyber 3 becomes 163 with vyber 4, and moving down from 163 wraps
   * to 103 with vyber 1.
   */
  public void right()     //movement cursour
  {



    if (osa_y<163)
    {osa_y+=20; vyber++; this.repaint();}
    else
    {osa_y=103; vyber=1; this.repaint();}
  }

}
