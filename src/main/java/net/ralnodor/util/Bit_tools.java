package net.ralnodor.util;

import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class Bit_tools {
	byte buffer[];
	/**
	 * Reads a raw bin resource into the buffer, skipping its 4-byte header.
	 * @return the buffer, or null on failure
	 */
	public byte[] readFile(View mView,int binfile,int m_len){
		InputStream is = null;
		try{
			 is = mView.getResources().openRawResource(binfile);
			 byte[] b = new byte[m_len];
			 // A single read fills at most m_len bytes, so m_len caps how much is taken. An empty
			 // resource gives -1, the array size goes negative, and the catch returns null.
			 int len=is.read(b);
			 buffer=new byte[len-4];
			 // Bytes from offset 4 onward move to index 0. A read shorter than 4 bytes gives a
			 // negative array size and ends in the catch.
			 System.arraycopy(b, 4, buffer, 0, len-4);
			 is.close();
			 System.gc();
		}
		catch(Exception e){
			e.printStackTrace();
			try { if (is != null) is.close(); } catch (Exception e2) {}
			    System.gc();
			    return null;
		}
		return buffer;
	}
	/**
	 * Reads a raw bin resource into the buffer, skipping its 4-byte header.
	 */
	public void readBinData(View mView,int binfile,int m_len){
		InputStream is = null;
		try{
			 is = mView.getResources().openRawResource(binfile);
			 byte[] b = new byte[m_len];
			 // The same single-read limit applies. A failure before the new array is made leaves
			 // buffer as it was.
			 int len=is.read(b);
			 buffer=new byte[len-4];
			 System.arraycopy(b, 4, buffer, 0, len-4);
			 is.close();
			 System.gc();
		}
		catch(Exception e){
			e.printStackTrace();
			try { if (is != null) is.close(); } catch (Exception e2) {}
			    System.gc();
		}
	}
	/***
	 * Decodes length bytes from starpos in the buffer into a Bitmap.
	 * @return the bitmap, or null on failure
	 */
	public Bitmap readBitmap(int starpos,int length)
	{  
		Bitmap m_bitmap=null;
       try{
    	   m_bitmap = BitmapFactory.decodeByteArray(buffer,starpos,length);
       }catch (Exception e){
    	  e.printStackTrace();
       }
		return m_bitmap; 
	}
	
	
	public Bitmap readImage(String binfile,long pos)
	{
		return null;
	}
	
	
	public Bitmap merge(Bitmap[] mBitmaps){
		Bitmap[] bitmaps=new Bitmap[mBitmaps.length];
		// Only the first two bitmaps are used, and fewer than two throws
		// ArrayIndexOutOfBoundsException.
		return code_c(mBitmaps[0], mBitmaps[1], CompressFormat.PNG, 0);
	} 
	/**
	 * Compresses both bitmaps, concatenates the encoded bytes, decodes each part and draws the
	 * second below the first on one bitmap.
	 */
	 private static Bitmap code_c(Bitmap src1, Bitmap src2, CompressFormat aformat, int quality){  
	        byte[] array1;  
	        byte[] array2;  
	        {  
	            ByteArrayOutputStream os = new ByteArrayOutputStream();  
	            // PNG is lossless and ignores quality, so the 0 passed by merge loses no detail.
	            src1.compress(aformat, quality, os);  
	            array1 = os.toByteArray();  

	            os = new ByteArrayOutputStream();  
	            src2.compress(aformat, quality, os);  
	            array2 = os.toByteArray();  
	        }  

	        // Merge  
	        int m_len=(array1.length + array2.length);
	        byte[] mergeByte = new byte[m_len];  
	        
	        int i;  
	        for(i=0; i<array1.length; i++){  
	        	mergeByte[i] = array1[i];  
	        }  
	        for(i=0; i<array2.length; i++){  
	            mergeByte[array1.length + i] = array2[i];  
	        }
	        for(i=0; i<32; i++)
	        {
	        	 
	        	
	        }
	        Bitmap bmp1 = BitmapFactory.decodeByteArray(mergeByte, 0, array1.length);
	        Bitmap bmp2 = BitmapFactory.decodeByteArray(mergeByte, array1.length, array2.length);
	        Bitmap merged = Bitmap.createBitmap(Math.max(bmp1.getWidth(), bmp2.getWidth()),
	        		bmp1.getHeight() + bmp2.getHeight(), Bitmap.Config.ARGB_8888);
	        Canvas canvas = new Canvas(merged);
	        canvas.drawBitmap(bmp1, 0, 0, null);
	        canvas.drawBitmap(bmp2, 0, bmp1.getHeight(), null);
	        return merged;
	    }  
}
