package codec;

import EiiEO1ORV.DwDXs2CLn;
import EiiEO1ORV.GAq8mfSE3;
import EiiEO1ORV.IpcmE;
import EiiEO1ORV.dYfcMa;
import EiiEO1ORV.grRJqdy;
import EiiEO1ORV.rIlHYX;
import EiiEO1ORV.yYzYTM7j6;

import java.lang.reflect.Type;

/**
 * Adapters for strings and boxed numbers; an empty or "null" string reads as zero.
 */
public class TypeAdapters {
   public static yYzYTM7j6 writer;

   public static class StringTypeAdapter implements rIlHYX, GAq8mfSE3 {
      public StringTypeAdapter() {
      }

      @Override
      public Object ENgfi(IpcmE json, Type typeOfT, DwDXs2CLn context) {
         // An element of type grRJqdy is read as its string; any other element falls back to its
         // toString() form.
         return json instanceof grRJqdy?json.o5qiH1K4k():json.toString();
      }

      @Override
      public IpcmE nIGOH2sZv(Object src, Type typeOfSrc, dYfcMa context) {
         return new grRJqdy((String)src);
      }
   }

   public static class LongTypeAdapter implements rIlHYX, GAq8mfSE3 {
      public LongTypeAdapter() {
      }

      @Override
      public Object ENgfi(IpcmE json, Type typeOfT, DwDXs2CLn context) {
         // Only the exact strings "" and "null" map to 0L. Other text, or a failure while reading
         // it as a string, falls through to the numeric read below.
         try {
            String text = json.o5qiH1K4k();
            if("".equals(text) || "null".equals(text)) {
               return 0L;
            }
         } catch (Exception ignored) {
         }

         return json.QcGYKT4();
      }

      @Override
      public IpcmE nIGOH2sZv(Object src, Type typeOfSrc, dYfcMa context) {
         // The cast throws ClassCastException when src is not a Long.
         return new grRJqdy((Long)src);
      }
   }

   public static class DoubleTypeAdapter implements rIlHYX, GAq8mfSE3 {
      public DoubleTypeAdapter() {
      }

      @Override
      public Object ENgfi(IpcmE json, Type typeOfT, DwDXs2CLn context) {
         try {
            // Same rule as the Long adapter, with 0.0 for "" or "null".
            String text = json.o5qiH1K4k();
            if("".equals(text) || "null".equals(text)) {
               return 0.0D;
            }
         } catch (Exception ignored) {
         }

         return json.ENgfi();
      }

      @Override
      public IpcmE nIGOH2sZv(Object src, Type typeOfSrc, dYfcMa context) {
         return new grRJqdy((Double)src);
      }
   }

   public static class IntegerTypeAdapter implements rIlHYX, GAq8mfSE3 {
      public IntegerTypeAdapter() {
      }

      @Override
      public Object ENgfi(IpcmE json, Type typeOfT, DwDXs2CLn context) {
         try {
            // Same rule as the Long adapter, with 0 for "" or "null".
            String text = json.o5qiH1K4k();
            if("".equals(text) || "null".equals(text)) {
               return 0;
            }
         } catch (Exception ignored) {
         }

         return json.nIGOH2sZv();
      }

      @Override
      public IpcmE nIGOH2sZv(Object src, Type typeOfSrc, dYfcMa context) {
         return new grRJqdy((Integer)src);
      }
   }
}
