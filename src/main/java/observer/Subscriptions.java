package observer;

import kotlin.Unit;

import app.collections.ArrayBackedList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import listeners.Listener;
import listeners.ListenerList;

import settings.SettingsHolder;

public class Subscriptions {
   public ListenerList listeners;

   public Subscriptions() {
   }

   /**
    * Creates the list on first access, so the field stays null until then and direct readers of it
    * must handle null.
    */
   public final ListenerList getListeners() {
      if(this.listeners == null) {
         this.listeners = new ListenerList();
      }

      ListenerList result = this.listeners;
      Intrinsics.checkNotNull(result);
      return result;
   }

   /**
    * Runs its handler on an update and then removes itself from the owner's listener list.
    */
   public static final class Unsubscriber implements Listener {
      public final Subscriptions owner;
      public final Function1<SettingsHolder, Unit> handler;

      @Override
      public void update(SettingsHolder holder, double delta) {
         // The handler runs before the removal, so it still sees this listener in the list.
         this.handler.invoke(holder);
         // Reads the field directly rather than getListeners(), so a missing list is not created just
         // to remove from it.
         ListenerList list = this.getOwner().listeners;
         if(list != null) {
            ArrayBackedList items = list.items;
            if(items != null) {
               items.remove(this);
            }
         }
      }

      public Unsubscriber(Subscriptions owner, Function1<? super SettingsHolder, Unit> handler) {
         this.owner = owner;
         this.handler = (Function1<SettingsHolder, Unit>) handler;
      }

      @Override
      public Subscriptions getOwner() {
         return this.owner;
      }
   }
}
