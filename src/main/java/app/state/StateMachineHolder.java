/*
 * Builds one state machine by chaining a head, middle and tail handler, and returns it as the
 * state handler the base holder uses.
 */
package app.state;

import chain.HandlerChains;
import statemachine.BaseStateMachineHolder;
import statemachine.StateHandler;
import statemachine.StateMachine;

/**
 * State machine holder that stores the state machine itself.
 */
public final class StateMachineHolder extends BaseStateMachineHolder {
	public final StateMachine stateMachine;

	public StateMachineHolder() {
		stateMachine = (StateMachine) HandlerChains.link(new HeadStateHandler(), new MiddleStateHandler(), new TailStateHandler());
	}

	@Override
	public final StateHandler getStateHandler() {
		return stateMachine;
	}
}
