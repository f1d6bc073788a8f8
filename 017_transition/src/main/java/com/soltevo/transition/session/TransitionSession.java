package com.soltevo.transition.session;

public class TransitionSession {
}
