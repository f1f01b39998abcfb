/*
 * Builds a random key from a reseller id and a numeric PUID: five dash-joined four-digit hex
 * groups plus a year, with the leftmost zeros swapped for letters.
 */
package com.britera.crypt;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SerialCreator
{
    private static Logger logger = Logger.getLogger(SerialCreator.class.getName());

    private static final SecureRandom random = new SecureRandom();

    public static String createSerial(int UID,String PUID)
    {
        long puid=0xFFFF;

        try
        {
            // A non-numeric PUID is logged and leaves puid at 0xFFFF, so the last group reads
            // FFFF.
            puid=Long.valueOf(PUID);
        }
        catch(NumberFormatException nfe)
        {
            logger.log(Level.ALL,nfe.getLocalizedMessage());
        }

        String keydata="";

        // serial1 stays below 0x08000000, so its %08X group always starts with '0'. Only puid's
        // low 16 bits are kept, so 25635233333 gives 9E35.
        int    serial1=(int)(random.nextDouble()*0x07FFFFFF);
        int    serial2=(int)(random.nextDouble()*0x7FFF);

        String tmpkeydata = String.format("%08X%04X%04X",serial1,serial2,(puid&0xFFFF));  //serial(4),rand(2),puid(2)

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year=sdf.format(new Date());

        String reseller=String.format("%04X",UID);  //UID(2)

        keydata=reseller;

        for(int i=0;i<tmpkeydata.length();i+=4)
        {
            if(keydata.length()>0)
                keydata+="-";

            keydata+=tmpkeydata.substring(i,i+4);
        }

        // Each call replaces only the leftmost remaining '0', so up to nine zeros are lettered in
        // order; with UID 1100 the key starts 044C and becomes U44C.
        keydata=keydata.replaceFirst("0","U");
        keydata=keydata.replaceFirst("0","L");
        keydata=keydata.replaceFirst("0","T");
        keydata=keydata.replaceFirst("0","R");
        keydata=keydata.replaceFirst("0","A");
        keydata=keydata.replaceFirst("0","M");
        keydata=keydata.replaceFirst("0","X");
        keydata=keydata.replaceFirst("0","E");
        keydata=keydata.replaceFirst("0","R");

        keydata+="-"+year;

        // These run after the year is appended, so they can also letter zeros inside the year.
        keydata=keydata.replaceFirst("0","Y");
        keydata=keydata.replaceFirst("0","Z");

        return keydata;
    }

    public static void main(String[] args)
    {
        System.out.println("serial = "+createSerial(1100,"25635233333"));
    }
}
