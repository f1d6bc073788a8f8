package com.soltevo.mcctb.monitor;

import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The publishing side of the monitors' events. Unlike a plain Observable there is no changed flag:
 * every event is handed to every observer added, even when several threads publish at once, and
 * no lock is held while an observer handles it.
 */
@SuppressWarnings("deprecation")
public class Subject extends Observable {
    private final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<Observer>();

    @Override
    public void addObserver(Observer o) {
        if (o == null) {
            throw new NullPointerException();
        }
        observers.addIfAbsent(o);
    }

    @Override
    public void deleteObserver(Observer o) {
        observers.remove(o);
    }

    @Override
    public void notifyObservers(Object arg) {
        for (Observer o : observers) {
            o.update(this, arg);
        }
    }
}
