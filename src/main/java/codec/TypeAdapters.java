/*
 * Gson serializers and deserializers for String, Long, Double and Integer values. Each numeric
 * deserializer first reads the element as text and returns zero of its type when that text is
 * empty or the word "null"; otherwise it parses the element with Gson's own typed getter. Each
 * serializer casts src to its expected type and wraps it in a JsonPrimitive.
 */
package codec;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonDeserializer;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Adapters for strings and boxed numbers; an empty or "null" string reads as zero.
 */
public class TypeAdapters {
   public static Gson writer;

   public static class StringTypeAdapter implements JsonDeserializer, JsonSerializer {
      public StringTypeAdapter() {
      }

      @Override
      public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
         // An element of type JsonPrimitive is read as its string; any other element falls back to its
         // toString() form.
         return json instanceof JsonPrimitive?json.getAsString():json.toString();
      }

      @Override
      public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
         // A src that is not a String fails this cast with ClassCastException.
         return new JsonPrimitive((String)src);
      }
   }

   public static class LongTypeAdapter implements JsonDeserializer, JsonSerializer {
      public LongTypeAdapter() {
      }

      @Override
      public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
         // Any exception from getAsString, such as for an element holding no single value, is
         // swallowed, so the typed parse below still runs and raises its own error.
         try {
            String text = json.getAsString();
            if("".equals(text) || "null".equals(text)) {
               return 0L;
            }
         } catch (Exception ignored) {
         }

         // Text "42" gives 42L here, while text that is not a long, such as "4x", makes getAsLong
         // throw NumberFormatException.
         return json.getAsLong();
      }

      @Override
      public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
         return new JsonPrimitive((Long)src);
      }
   }

   public static class DoubleTypeAdapter implements JsonDeserializer, JsonSerializer {
      public DoubleTypeAdapter() {
      }

      @Override
      public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
         try {
            String text = json.getAsString();
            if("".equals(text) || "null".equals(text)) {
               return 0.0D;
            }
         } catch (Exception ignored) {
         }

         // String text is parsed with Double.parseDouble rules, so "1e3" gives 1000.0.
         return json.getAsDouble();
      }

      @Override
      public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
         return new JsonPrimitive((Double)src);
      }
   }

   public static class IntegerTypeAdapter implements JsonDeserializer, JsonSerializer {
      public IntegerTypeAdapter() {
      }

      @Override
      public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
         try {
            String text = json.getAsString();
            if("".equals(text) || "null".equals(text)) {
               return 0;
            }
         } catch (Exception ignored) {
         }

         // Quoted text "7" yields 7, while quoted text outside int range, such as "3000000000",
         // makes Integer.parseInt throw.
         return json.getAsInt();
      }

      @Override
      public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
         return new JsonPrimitive((Integer)src);
      }
   }
}
