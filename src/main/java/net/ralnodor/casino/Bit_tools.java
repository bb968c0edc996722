/*
 * Loads a raw resource into a shared byte buffer without its first four header bytes, and cuts
 * bitmaps out of that buffer by offset and length; it can also stack two bitmaps vertically into
 * one. readFile or readBinData must run before readBitmap, because readBitmap decodes from the
 * buffer those calls fill. Each load replaces the buffer, so offsets passed to readBitmap refer to
 * the most recently loaded resource.
 */
package net.ralnodor.casino;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class Bit_tools  {
	
	/**
	 * Holds the last loaded resource minus its header, so index 0 is the first byte after the
	 * header.
	 */
	byte[] buffer;
	
	/**
	 * Uses a single read call into an m_len-byte array, so m_len must be at least the resource
	 * size; returns null if anything throws, for example when fewer than four bytes are read and
	 * the copy fails.
	 */
	public byte[] readFile(View mView,int binfile,int m_len) {
		 try {
       	  InputStream inputStream=mView.getResources().openRawResource(binfile);
       	  byte[] b=new byte[m_len];
          int len = inputStream.read(b);             
          buffer=new byte[len]; 
          // skip the 4-byte header
          System.arraycopy(b, 4, buffer, 0, len-4);
         
         inputStream.close();
	     } catch (Exception e) {
	             e.printStackTrace();
	             System.gc();
	             return null;
	     }
	   System.gc();
	   return buffer;
	}
	
	
    /**
     * Same load as readFile, but the result is kept only in the buffer field and failures are just
     * printed.
     */
    public void readBinData(View mView,int binfile,int m_len) {
    	 try {
          	  InputStream inputStream=mView.getResources().openRawResource(binfile);
          	  byte[] b=new byte[m_len];
              int len = inputStream.read(b);             
              buffer=new byte[len]; 
              System.arraycopy(b, 4, buffer, 0, len-4);
             
             inputStream.close();
             System.gc();
    	     }catch (Exception e) {
	             e.printStackTrace();
	             System.gc();
    	     }
	}
	
	
    /**
     * length is counted from starpos, so (100, 50) decodes bytes 100 to 149.
     */
    public  Bitmap  readBitmap(int starpos,int length) {
    	Bitmap m_bitmap=null;
    	try {
	        // decodeByteArray returns null instead of throwing when the bytes are not a decodable
	        // image, so a null result must be handled either way.
	        m_bitmap=BitmapFactory.decodeByteArray(buffer,starpos, length);
    		} catch (Exception e) {
              e.printStackTrace();
            }
    	       return m_bitmap;
       }
    
  public Bitmap readImage(String binfile,long pos) {
	    return null;
	    }

      public Bitmap merge(Bitmap[] mBitmaps) {
    	     
    	     Bitmap[] bitmaps=new Bitmap[mBitmaps.length];
    	     // Needs at least two bitmaps; only the first two are used, the second below the first.
    	     return code_c(mBitmaps[0], mBitmaps[1], Bitmap.CompressFormat.PNG, 0);
	}

	/**
	 * Compresses both bitmaps to bytes in one array, decodes each back from its own offset, and
	 * draws them onto a new ARGB canvas. For a 100x50 top and an 80x30 bottom the result is
	 * 100x80, and the narrower image leaves transparent pixels to its right.
	 */
	private static Bitmap code_c(Bitmap src1, Bitmap src2, Bitmap.CompressFormat format, int quality) {   

	    ByteArrayOutputStream os1 = new ByteArrayOutputStream();   

	    src1.compress(format, quality, os1);   

	    byte[] array1 = os1.toByteArray();   

	    ByteArrayOutputStream os2 = new ByteArrayOutputStream();   

	    src2.compress(format, quality, os2);   

	    byte[] array2 = os2.toByteArray();   
            int m_len=array1.length+array2.length;
	    byte[] mergeByte = new byte[m_len];   

	    System.arraycopy(array1, 0, mergeByte, 0, array1.length);   

	    System.arraycopy(array2, 0, mergeByte, array1.length, array2.length); 

	    for(int i=0;i<32;i++) {
	    }

	    // each image decodes from its own part of mergeByte; the second is drawn below the first
	    Bitmap top = BitmapFactory.decodeByteArray(mergeByte, 0, array1.length);
	    Bitmap bottom = BitmapFactory.decodeByteArray(mergeByte, array1.length, array2.length);
	    Bitmap merged = Bitmap.createBitmap(Math.max(top.getWidth(), bottom.getWidth()),
	            top.getHeight() + bottom.getHeight(), Bitmap.Config.ARGB_8888);
	    Canvas canvas = new Canvas(merged);
	    canvas.drawBitmap(top, 0, 0, null);
	    canvas.drawBitmap(bottom, 0, top.getHeight(), null);
	    return merged;

	}
 
}
