package observer;

import kotlin.Unit;

import app.collections.ArrayBackedList;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

import listeners.Listener;
import listeners.ListenerList;

import settings.SettingsHolder;

public class Subscriptions {
   public ListenerList bounds;

   public Subscriptions() {
      new LinkedHashMap<>();
   }

   /**
    * Creates the list on first access, so the field stays null until then and direct readers of it
    * must handle null.
    */
   public final ListenerList getBounds() {
      if(this.bounds == null) {
         this.bounds = new ListenerList();
      }

      ListenerList result = this.bounds;
      checks.Checks.checkNotNull(result);
      return result;
   }

   /**
    * Runs its handler on an update and then removes itself from the owner's listener list.
    */
   public static final class Unsubscriber implements Listener {
      public final Subscriptions owner;
      public final Function1<SettingsHolder, Unit> handlers;

      @Override
      public void update(SettingsHolder holder, double delta) {
         // The handler runs before the removal, so it still sees this listener in the list.
         this.handlers.invoke(holder);
         // Reads the field directly rather than getBounds(), so a missing list is not created just
         // to remove from it.
         ListenerList list = this.getOwner().bounds;
         if(list != null) {
            ArrayBackedList items = (ArrayBackedList) list.items;
            if(items != null) {
               items.remove(this);
            }
         }
      }

      public Unsubscriber(Subscriptions owner, Function1<? super SettingsHolder, Unit> handlers) {
         this.owner = owner;
         this.handlers = (Function1<SettingsHolder, Unit>) handlers;
      }

      @Override
      public Subscriptions getOwner() {
         return this.owner;
      }
   }
}
