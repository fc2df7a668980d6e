import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Calendar;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotFoundException;

/*
class to handle demo part of game
*/

public class DemoGame{
     /** plain small font, used to measure demo text */
    public static final Font fPS = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    /** bold small font */
    public static final Font fBS = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);

    /**
     * screen width and height
     */
    public static final int WD = 640;
    /**
     * Coordinates in draw and displayText assume this 640x360 size, for example centred text at x
     * = 320.
     */
    public static final int HT = 360;
    
    /** constant for demo screen */
    public static final int DEMO_SCREEN=1000;
    
    /** constant for level based demo */
    public static final byte LEVEL_BASED_DEMO=1;
    /** constant for time based demo */
    public static final byte TIME_BASED_DEMO=2;
    /** constant for tries based demo */
    public static final byte TRIES_BASED_DEMO=3;
    /** constant for day based demo*/
    public static final byte DAYS_BASED_DEMO=4;
    
    /** variable for storing target level*/
    public static byte m_bytTargetLevel=100;
    /** boolean variable to see if it is a demo version or not. if true then we play demo else play full version */
    public static boolean m_bDemoVersion=false;
    /** current level of game*/
    public static byte m_bytCurrentLevel=1;
    /** for setting type of demo we are playing */
    public static byte m_bytDemoType=0;
    /** boolean to check if demo is over or not */
    public static boolean m_bDemoOver=false;
    /** integer to store day that was read from URL */
    static int m_intCurrentDemoDay;
    /** varable for storing the number of lines that can fit on one page */
    static int linesPerPage;
        
    /** storing starting time of game
     *  incase of time based demo 
     */
    public static int m_intStartTime;
    
    /** 
     * storing Demo time of game
     * incase of time based demo 
     */
    public static int m_intDemoTime;
    
    /**
     * storing Current time of game
     * incase of time based demo 
    */
    public static int m_intCurrentTime;
    
     /** storing number of tries incase of tries based demo*/
    public static byte m_bytCurrentTries;
    
    /** storing target tries incase of tries based demo*/
    public static byte m_bytTargetTries;
    
    /** String to store the demo text on Demo Screen */
    public static String demoText="This is a demo version. Please purchase the full version.";
    
    /** vector for storing demo text */
    public static Vector vecDemoText=new Vector();
    
    /** storing demo start time read from Rms */
    static String m_strCurrentTime=null;
    
    /** storing Total days incase of date based demo */ 
    static int m_intTotalDemoDays;
    
    /** for storing URL that will return the current demo day from server */
    static String DemoURL;
    
    /** variable that tells which page of text to paint  */ 
    static byte dispDemo=0;
    
    /** Strings required for Rms to save the number of tries */
    private static RecordStore rs;
    /**
     * Set by initRms, which must run before readRms or writeRms.
     */
    private static String m_strRmsName;
    private static byte m_bytCurrentTriesInRms;
    
    /** for storing  today's time in string formate*/
    private static String m_strStartDay;
    
    /** initializing require parameter for Level based Demo version
     * setting target level
     * setting demo version
     * and setting type of Demo we are playing
     */
    static void DemoGameInit(byte bytTargetLevel,boolean bDemoVersion,byte bytDemoType){
        // When called from parseProperty, m_bDemoVersion is passed through unchanged, so only the
        // level and type change.
        m_bytTargetLevel=bytTargetLevel;
        m_bDemoVersion=bDemoVersion;
        m_bytDemoType=bytDemoType;      
    }
    
    /** Time based demo initializing 
     * setting demo start time
     * setting demo time
    */
    static void DemoGameInit(int intStartTime,int intDemoTime,byte bytDemoType){
       	// The start time is in minutes since the epoch, as parseProperty passes it.
       	m_intStartTime=intStartTime;
        m_bytDemoType=bytDemoType;
        m_intDemoTime=intDemoTime;
    }
    
    /** initializing parameter for tries based demo game  
     * get the number of tries so far into current tries
     * and number of tries for it to become full game into target tries
     * and type of game is DemoType parameter
    */
    static void DemoGameInit(byte bytCurrentTries,byte bytTargetTries,byte bytDemoType){
        m_bytCurrentTries=bytCurrentTries;
        m_bytTargetTries=bytTargetTries;
        m_bytDemoType=bytDemoType;
    }
    
    /**
    * draw function to draw Demo part of the game
    */
    static void draw(Graphics g){
        // Resets the clip to the full screen so the fill below is not limited by an earlier clip.
        g.setClip(0,0,WD,HT);
        
        // The background color of PURE WHITE
        g.setColor(255,255,255);
        g.fillRect(0,0,WD,HT);
        
        g.setColor(0,0,0);
        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
        // Ten lines per page, 15 px apart, starting at (15, 55), so a full page ends with a line
        // at y = 190. This call also sets linesPerPage, which keyPressed divides by, so draw must
        // run before DOWN is handled.
        displayText(g, getDemoVector(),10,15, 15,55,dispDemo);
   
        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_LARGE));
        g.drawString("Demo Version",320,5,Graphics.HCENTER|Graphics.TOP);
        
        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
        // Bottom-anchored at y = 358, two pixels above the screen edge.
        g.drawString("Press 5",320,358,Graphics.HCENTER|Graphics.BOTTOM);
    }
    
    
    /**keyPressed function for Demo
     * it takes care of which page we have to display 
    */
    static void keyPressed(int kc) {
        
        switch(kc){
            case Canvas.UP :
            case Canvas.KEY_NUM2:
                     // dispDemo is a zero-based page index and stops at 0.
                     if(dispDemo!=0){
                     dispDemo--;
                     }     
            	break;
                
            case Canvas.DOWN:
            case Canvas.KEY_NUM8:
                   	// The last page index is (lines - 1) / linesPerPage. For example, 23 lines at
                   	// 10 per page give pages 0 to 2.
                   	if(dispDemo<(getDemoVector().size()-1)/linesPerPage){
                	dispDemo++;    
                 	}               
            	break;
            
            case Canvas.FIRE:
            case Canvas.KEY_NUM5:
                    // FIRE or 5 exits the whole midlet from any page.
                    MainCanvas.objMainMidlet.exitMidlet();
                    break;
                    
                default:
                    break;
        }
    }

/** function to parse Demo type and other parameter
 * parsing and storing text that will be displayed to the user
 * parsing and storing URL that will be used for getting current date from server
 * and depending upon the type of Demo we will initialise the parameter
 */
public static void parseProperty(String strDemoProperty,String strDemoText,String strURL){
    /** storing demo text to display */
    setDemoText(strDemoText);
    /** storing demo URL */
    DemoURL=strURL;
    int intCurrIndex=0;
    /** strDemoProperty is the string that holds demo property as '.' separated fields
     * 0.0.0.0.0 signifies that the version is a full version
     * otherwise the first field is the demo type and the field at
     * position (demo type) holds its parameter:
     * target level, demo time in minutes, target tries or total days
     */
    if(strDemoProperty!=null && strDemoProperty.equals("0.0.0.0.0")){
         m_bDemoVersion=false;	
    }
   	else{
        /** substring upto first 
         * '.' dilimeter
         * represents Demo type
         */
     	m_bytDemoType=Byte.parseByte(strDemoProperty.substring(intCurrIndex,strDemoProperty.indexOf('.')));
    	// Drops the demo-type field and every field before position (type), so the wanted value
    	// starts the string. For example, with "3.0.0.5.0" the type is 3, three cuts leave "5.0",
    	// and 5 becomes the target tries. With "4.0.0.0.30" the cuts leave "30" for the days.
    	for(byte i=0;i<m_bytDemoType;i++){
            strDemoProperty=strDemoProperty.substring(strDemoProperty.indexOf('.')+1);
        }
                
        switch(m_bytDemoType){
            /** for level based demo */
            case LEVEL_BASED_DEMO:
                    /**	initializing its target level demo version and type*/
                	DemoGameInit((byte)Byte.parseByte((strDemoProperty.substring(0,strDemoProperty.indexOf('.')))), m_bDemoVersion, (byte)LEVEL_BASED_DEMO);
                	break;
              
            /** for time based demo */
            case TIME_BASED_DEMO:

                // Types 1 to 3 read up to the next '.', so their field must be followed by one;
                // without it indexOf gives -1 and substring throws. The value is in minutes.
                int intDemoTime=Integer.parseInt(strDemoProperty.substring(0,strDemoProperty.indexOf('.')));
                //initializing  time that is starting time
                DemoGameInit((int)(System.currentTimeMillis()/60000),intDemoTime, (byte)TIME_BASED_DEMO);
                     break;
          
            /** for tries based Demo */
            case TRIES_BASED_DEMO:
                    /** for parsing Target Tries into byte*/
                     byte bytTargetTries=Byte.parseByte(strDemoProperty.substring(0,strDemoProperty.indexOf('.')));
               
               		/* Calling function to Initialize Record Store */
               		initRms("Demo");
               
               		/* Getting No. Of Tries so far from Rms */
               		byte bytCurrentEnableTries = getCurrTriesInRms();

               		/* Initializing Demo Game */
               		DemoGameInit((byte)bytCurrentEnableTries,(byte)bytTargetTries, (byte)TRIES_BASED_DEMO);
               
               		// This launch uses the count read above, and the stored count is raised by
               		// one. For example, stored 0 gives current tries 0 and writes 1. The byte cast
               		// wraps 127 + 1 to -128.
               		setCurrTriesInRms((byte)(bytCurrentEnableTries+1));   
                	break;
            
            /** for days based Demo */
            case DAYS_BASED_DEMO:
               
                	/*
                	* Parse the total demo days
                	*/
                	byte numDays=Byte.parseByte(strDemoProperty.substring(0));
                
               		/* Calling function to Initialize Record Store*/
               		initRms("Demo");
               
              		// With an empty store, readRms yields the current time in milliseconds as a
              		// decimal string; it is written back so later starts count from this one.
              		m_strCurrentTime=getStartDayInRms();
              		setStartDayInRms(m_strCurrentTime);
                
                	/** getting the current demo day since the start day */
                	m_intTotalDemoDays=numDays;
                	// Starts a thread and returns at once. m_intCurrentDemoDay changes only when
                	// the server reply arrives, so an earlier upDateDemo compares the old value.
                	getNumberOfDays();  
                	break;
                     
            default:
                	break;
        }
       
   	}
}

    /** function to parse demo text into different lines
     * it removes words and puts them into a vector side by side untill the width of the string is less than disp width
     * and it checks for a ^ special character in the string which signifies new line
    * parameter takes string to be parsed and length in which string will be parsed
    */
    public static Vector readIntoVector(String passString,int passLen){
        // Words are measured with fPS, the same plain small font draw uses. A line is kept
        // narrower than passLen - 10 pixels.
        Vector vecTemp= new Vector(0);
        int nLen=passString.length();
        
        /** string buffer to store the line */
        StringBuffer strbuffLine1= new StringBuffer();
        /** string buffer to store word */
        StringBuffer strbuffWord= new StringBuffer();
        
        /** for loop to parse through string */
        for(int m=0;m<nLen;){
            
            /**current char */
            char ch=passString.charAt(m);
            // The index advances before the checks so that continue cannot repeat a character.
            m++;
            /**if a special character '^' occurs make a new line
             * adds the current buffered string to the array
             * and clears the line buffer
             * then again start parsing 
             */         
            if(ch=='^'){
                // A '^' pushes the current line even when it is empty, so "^^" gives a blank line.
                // A word right before it ends the line too, or takes a line of its own when it
                // does not fit.
                if(fPS.stringWidth((strbuffLine1.toString()+(strbuffWord.toString())))>=(passLen-10)){
                    vecTemp.addElement(strbuffLine1.toString());
                    strbuffLine1.delete(0,strbuffLine1.length());
                }
                strbuffLine1.append(strbuffWord);
                strbuffWord.delete(0,strbuffWord.length());
                if(strbuffLine1!=null)
                    vecTemp.addElement(strbuffLine1.toString());
                  strbuffLine1.delete(0,strbuffLine1.length());
                continue;
            }
            
            /** if characher is a space */
            if(ch==' '){
                // The space stays on the end of the word, so measured widths and stored lines
                // include trailing spaces.
                strbuffWord.append(ch);
                
                /** if width of current string is less than selected length */
                 if(fPS.stringWidth((strbuffLine1.toString()+(strbuffWord.toString())))<(passLen-10)){
                   strbuffLine1.append(strbuffWord);
                
                    /** delete the contents of word */   
                   strbuffWord.delete(0,strbuffWord.length()); 
                 }
                 /** if width of string is more than the set length */
                 else{
                    /** add the string to vector */
                    vecTemp.addElement(strbuffLine1.toString());
                    
                   // A word that does not fit starts the next line and is never split, so a word
                   // wider than the limit still overflows its line.
                   strbuffLine1.delete(0,strbuffLine1.length());
                   
                    /**appending word to line*/
                   strbuffLine1.append(strbuffWord);
                   
                    /** delete content of word for next iteration*/
                   strbuffWord.delete(0,strbuffWord.length());  
                 }
            }
            /** if it is not a space character */
            else{
               strbuffWord.append(ch);   
            }    
        }
        // Flushes the last word, which has no trailing space. At least one element is always
        // added, so even empty text gives one line.
        if(fPS.stringWidth((strbuffLine1.toString()+(strbuffWord.toString())))<(passLen-10)){
               if (strbuffWord.length()>0 && strbuffWord.charAt(0)=='^')
                    strbuffWord.deleteCharAt(0);
             strbuffLine1.append(strbuffWord);
             vecTemp.addElement(strbuffLine1.toString());
        }
        else{
              if (strbuffWord.length()>0 && strbuffWord.charAt(0)=='^')
                    strbuffWord.deleteCharAt(0);
               vecTemp.addElement(strbuffLine1.toString());
               vecTemp.addElement(strbuffWord.toString());
        }
        return vecTemp;
    }

        
    /**function to display demo text */
    public static void  displayText(Graphics g,Vector vecTemp,int lineNum, int gap,int startX,int startY,int dispDemo) {
        
        /** total lines per page */
        linesPerPage=lineNum;
        
        /** get the total pages */
        int totalPages=(vecTemp.size()-1)/linesPerPage;
     
        /**current start line */      
        int totalLine=dispDemo*linesPerPage;
        
        /** current string start position y 
         * meaning current row to display
         */
        
        int y=startY;
        /** check if total lines are less than the lines to display
         * print only that manay lines
         */
        if((totalLine+linesPerPage) <vecTemp.size()){
                // More lines follow this page, so exactly linesPerPage lines are drawn; the else
                // branch draws whatever remains.
                for(int i=totalLine;i<(totalLine+linesPerPage);i++){
                   	g.drawString(vecTemp.elementAt(i).toString(),startX,y,Graphics.LEFT|Graphics.TOP);
                   	y+=gap;    
                }
        }
        else{
            /** print all the remaining strings*/ 
            for(int i=totalLine;i<vecTemp.size();i++){
               g.drawString(vecTemp.elementAt(i).toString(),startX,y,Graphics.LEFT|Graphics.TOP); 
               y+=gap;                        
            }
       	}
        
        
       //------paint arrows for increasing page no
       	if(totalPages != 0){
            // Down arrow: rows 9, 7, 5, 3 and 1 px wide, stepping inward and centred on x = 320,
            // from y = 338 to 342. It is shown only when a later page exists.
            int tempX=316,sy=338;
            if(dispDemo>=0 && dispDemo<totalPages){
                g.fillRect(tempX,sy,9,1);tempX++;sy++;
                g.fillRect(tempX,sy,7,1);tempX++;sy++;
                g.fillRect(tempX,sy,5,1);tempX++;sy++;
                g.fillRect(tempX,sy,3,1);tempX++;sy++;
                g.fillRect(tempX,sy,1,1);
            }
            //for showing arrows for decreasing page no
            tempX=316; sy=335;
            // Up arrow, mirrored upward from y = 335 to 331. It is shown only past the first page.
            if(dispDemo>0 && dispDemo<=totalPages){
                g.fillRect(tempX,sy,9,1);tempX++;sy--;
                g.fillRect(tempX,sy,7,1);tempX++;sy--;
                g.fillRect(tempX,sy,5,1);tempX++;sy--;
                g.fillRect(tempX,sy,3,1);tempX++;sy--;
                g.fillRect(tempX,sy,1,1);
            }
    	}
   }

    
    /** 
    * function to set  Demo text that willl be displayed on the Screen
    */
    public final static void setDemoText(String strTemp ){
        // A null text keeps the previous one, but wrapping is redone either way.
        if(strTemp!=null)
        demoText = strTemp;
    	// 640 - 20 = 620, and readIntoVector subtracts 10 more, so lines stay under 610 px.
    	vecDemoText=readIntoVector(demoText, (WD-20));
    }
    
    /** 
    * function to get  Demo text that willl be displayed on the Screen
    */
 	public final static Vector getDemoVector(){
	     return vecDemoText;
  	}
    
    
    /**
    * getter function for Target Level 
    */
    public final static byte getTargetLevel(){
        return m_bytTargetLevel;
    }
    
    /**
    * function for setting current level of the user .
    */
    public final static void setLevel(byte bytCurrentLevel){
        m_bytCurrentLevel=bytCurrentLevel;
    }
    
    /**
    * getter function for the current level of the user .
    */
    public final static byte getLevel(){
        return m_bytCurrentLevel;	
    }
    
    /**
     * setter for current tries
     */
    public static void setCurrentTries( byte currentTries ){
	DemoGame.m_bytCurrentTries = currentTries;
    }

    /**
     * getter for current tries
     */
    public static byte getCurrentTries( ){
	return DemoGame.m_bytCurrentTries ;
    }
    
    /**
     * update function for demo
     * it will update the value of demo Over depending upon the type of demo
     */
    public final static boolean upDateDemo(){
                    
            // An unlisted type, including 0 when no demo was parsed, leaves m_bDemoOver as it was.
            switch(m_bytDemoType)
            {
                /** demo is level based
                 * check if current level is greater than target level than make m_bDemoOver true
                */
                case LEVEL_BASED_DEMO:
                    // The test is strictly greater, so the target level itself can still be
                    // played: target 5 allows level 5 and ends at 6.
                    if(m_bytCurrentLevel>m_bytTargetLevel){
                        m_bDemoOver=true;
                    }
                    else{
                        m_bDemoOver=false;
                    }
                    break;
                
                /** demo is time based
                 * check if elapsed time has reached total demo time
                 * then m_bDemoOver make true
                 * else false
                 */
                case TIME_BASED_DEMO:
                    DemoGame.m_intCurrentTime=(int)(System.currentTimeMillis()/60000);
                    // Both times are minutes since the epoch. For example, start 1000 with 15 demo
                    // minutes ends at 1015.
                    if((m_intCurrentTime-m_intStartTime)>=m_intDemoTime){
                        m_bDemoOver=true;
                    }
                    else{
                        m_bDemoOver=false;
                    }
                    break;
                
                /** demo is tries based
                 * check if current tries has reached target tries then make m_bDemoOver true
                 * else false
                 */
              case TRIES_BASED_DEMO:
                    // Counts launches before this one. With target 3, launches with counts 0, 1
                    // and 2 play, and the fourth ends the demo.
                    if(m_bytCurrentTries>=m_bytTargetTries){
                        m_bDemoOver=true;
                    }
                    else{
                        m_bDemoOver=false;
                    }
                    break;
               
               
                case DAYS_BASED_DEMO:
                
                	/* If Current Day has reached Target Days */
                	if(m_intCurrentDemoDay>=m_intTotalDemoDays)
                    {
                        m_bDemoOver=true;
                  	}
                	else
                	{
                        m_bDemoOver=false;
                    }
                    break;
               
               	default:
                    break;
             }
    return m_bDemoOver;
  }
    
    /**
     * functtion to initialize RMS record store
     */
    static void initRms ( String strRmsName) 
    {
	/** Initialize rms name */
        DemoGame.m_strRmsName=strRmsName;
	
    }
    
    /**
     * function to read persistent data from record store
     */
	public final static void readRms()
    {
		
		ByteArrayInputStream bais = null;
		DataInputStream dis = null;
		
		byte[] data;
		
    	try
    	{
	    	rs = RecordStore.openRecordStore(m_strRmsName, true ) ;
	
		   	// An empty store only sets in-memory defaults. Nothing is stored until writeRms runs.
		   	if(rs.getNumRecords() == 0)
		   	{
		   
		   		/* Initializing the number of Tries in Rms if Record Store is empty*/
		   		m_bytCurrentTriesInRms = 0 ;
		   		
		   		/* Getting current Time (The String Representation) */
		   		Calendar calendar=Calendar.getInstance();
		   		// The start time is milliseconds since the epoch as a decimal string, which
		   		// DemoConnect parses with Long.parseLong.
		   		m_strStartDay=""+calendar.getTime().getTime();
		   		
		   	}
		 	else
		   	{
		   		// The record holds an int tries count followed by a UTF start time. writeRms must
		   		// write the same fields in the same order.
		   		data = rs.getRecord(1);
				bais = new ByteArrayInputStream( data ) ;
				dis = new DataInputStream( bais );
				
				/* Getting Number of Tries from RMS */
				m_bytCurrentTriesInRms = (byte)(dis.readInt());;
				
				/* Getting Start Day in String from Rms */
				m_strStartDay=dis.readUTF();
		   	 }
		}
		catch(RecordStoreNotFoundException e)
		{
			/* record store could not be opened, nothing to read */
		}
		catch(Exception e)
        {
            System.out.println("Error in DemoGame.readRms() = "+e);
        }
		finally
		{
		 	try
		 	{
	            // The streams exist only when a record was read, and this count test mirrors that.
	            if(rs.getNumRecords() != 0)
				{	
					bais.close();
					dis.close();
					System.gc();
				}

				rs.closeRecordStore(); 
			}
			catch(Exception e)
			{
                System.out.println("Error in closing Rms while reading Trial  "+e);
			}
			
        }
    }
    
    /**
     * function to write persistent data to the record store
     */
	public final static void writeRms( )
    {
        ByteArrayOutputStream baos = null;
       	DataOutputStream dos =null;
		
    	try
    	{
        	// Deleting first means the open below creates an empty store, so the record is added
        	// with id 1, which readRms reads. The store must already exist, or deleteRecordStore
        	// throws and nothing is written. In the tries path, readRms has created and closed it
        	// just before.
        	RecordStore.deleteRecordStore(m_strRmsName) ;
        
            rs = RecordStore.openRecordStore( m_strRmsName, true ) ;
            baos = new ByteArrayOutputStream() ;
            dos = new DataOutputStream( baos ) ;
            
            /* Setting CurrentTries in persistent medium (Rms)*/
            dos.writeInt((int)m_bytCurrentTriesInRms);
            
            /* Setting start day of application as String in Rms */
            dos.writeUTF(m_strStartDay);
            
            
                       
            // write data into recordStore
            if( rs.getNumRecords() > 0 )
                rs.setRecord( 1, baos.toByteArray(), 0, baos.size() ) ;
            else
                rs.addRecord( baos.toByteArray(), 0, baos.size() ) ;
    	}
    	catch(Exception e)
        {
            System.out.println("Error in DemoGame.writeRms() = "+e);
                   }
    	finally
    	{	
    	 	try
	     	{
	            if(rs.getNumRecords() != 0)
				{	 
					baos.close();
					dos.close();
					System.gc();
			
				}

				rs.closeRecordStore(); 
				
			}
			catch(Exception e)
			{
                System.out.println("Error in closing Rms while writing TrialRMS  "+e);
			}
    	}	
    }
    
    /**
     * function to store current tries to Rms
     */
    public static  void  setCurrTriesInRms(byte bytCurrTries){
        DemoGame.m_bytCurrentTriesInRms = bytCurrTries;
		writeRms() ;
    }
    
    /**
     * function to read current tries from Rms in the demo
     */
    public static byte getCurrTriesInRms(){
        // Each call reopens and rereads the store.
        readRms();
	return DemoGame.m_bytCurrentTriesInRms;
    }
    
    /**
     * Set the value of start day in rms
     * @param strDay String representation of start Day
     */
    public static  void  setStartDayInRms(String strDay){
        DemoGame.m_strStartDay = strDay;
		writeRms() ;
    }
    
    /**
     * function to read currDay as String
     */
    public static String getStartDayInRms(){
        readRms();
	return DemoGame.m_strStartDay;
    }
    
    
    /**
     * Creates new DemoConnect Object to get total number of days that has passed .
     */ 
   public static void getNumberOfDays()
    {
        // Every call starts a new thread, and all of them share DemoConnect's static connection
        // fields.
        DemoConnect demoConnect =new DemoConnect();
        demoConnect.start();       
    } 
}
