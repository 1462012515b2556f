package app.threading;

import app.util.f_2;

import coroutine.j0_2;
import coroutine.o1_2;

public abstract class ViewModelBase extends o1_2 implements j0_2 {
    /**
     * The marker argument is ignored; both constructors behave the same.
     */
    public ViewModelBase(f_2 marker) {
    }

    public ViewModelBase() {
    }
}
