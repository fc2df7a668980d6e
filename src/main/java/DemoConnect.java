import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

class DemoConnect extends Thread{
    
    /**
     * represents http connection
     */
    static HttpConnection connection=null;
    
    /**
     * represents http input stream
     */
    static InputStream inputStream=null;
    
    /**
     * represents the demo start time
     */
    Calendar calendar;
    
    /**
     * for getting demo day from server
     */
    static final int GET_DEMO_DAY=2;
    
    /**
     * constructor for DemoConnect 
     * this function is called when we use Threading to get current demo Day 
     */
    public DemoConnect()
    {}
    
    /**
     * Run function of thread
     * this function reads current Demo day from server
     */
    public void run(){
        try{
            /** storing demo start time into calendar object */
            calendar=Calendar.getInstance();
            // m_strCurrentTime must hold milliseconds since the epoch as a decimal string, as
            // readRms stores it. Null or non-numeric text throws, and the catch below handles it.
            calendar.setTime(new Date(Long.parseLong(DemoGame.m_strCurrentTime)));
            /** finding day, month and year */
            int intDay=calendar.get(Calendar.DATE);
            // Calendar.MONTH counts from 0, so January is sent as 1 in the query.
            int intMonth=calendar.get(Calendar.MONTH)+1;
            int intYear=calendar.get(Calendar.YEAR);
            
            /** string representation of start time in m/d/yyyy format */
            String strtime=""+intMonth+"/"+intDay+"/"+intYear;
            connection=(HttpConnection)Connector.open(DemoGame.DemoURL+"?startTime="+strtime);
            inputStream=connection.openInputStream();
            connection.getType();
            // getLength returns -1 when the server sends no length. The else branch then reads one
            // byte at a time until end of stream.
            int length=(int)connection.getLength();
            int responseCode=connection.getResponseCode();
            if (responseCode!=HttpConnection.HTTP_OK) throw new Exception("Cannot connect ... " + responseCode);
            String res="";
            if(length>0){
                byte[] s=new byte[length];
                inputStream.read(s);
                //read from the inputStream as byte stream
                for(int i=0;i<s.length;i++)
                {
                    // Each byte becomes one char, so the body must be plain ASCII digits for the
                    // parse below.
                    res=res+(char)s[i];
                }
            }
            else{
                int ch;
                while((ch=inputStream.read())!=-1){
                    res=res+(char)ch;
                }
            }
            
            /** converting integer representation of the day */
            DemoGame.m_intCurrentDemoDay=Integer.parseInt(res);
            
        }
        catch(Exception e){
           // On any failure only a log line is written, and m_intCurrentDemoDay keeps its earlier
           // value, which is 0 until a read succeeds.
           System.out.println("Error in DemoConnect.run() =  "+e);
        }
        finally{
            // Closes the stream before the connection and nulls both static fields. Errors while
            // closing are ignored.
            try{
                if(inputStream!=null){
                  inputStream.close();
                  inputStream=null;
                }
                if(connection!=null){
                  connection.close();
                  connection=null;
                }
            }catch(Exception e){
                
            }
           
        }
    }

}
