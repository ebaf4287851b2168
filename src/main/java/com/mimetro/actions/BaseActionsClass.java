/*
 * Holds the RequestEngine that each action subclass sends its requests through. The engine can be
 * passed in, created fresh by the no-argument constructor, or swapped later. Action objects that
 * share one engine also share the request specification a login installs on it.
 */
package com.mimetro.actions;

import com.mimetro.engines.RequestEngine;

public abstract class BaseActionsClass {

    protected RequestEngine requestEngine;

    public BaseActionsClass(RequestEngine requestEngine) {
        this.requestEngine = requestEngine;
    }

    public BaseActionsClass() {
        this.requestEngine = new RequestEngine();
    }

    public RequestEngine getRequestEngine() {
        return requestEngine;
    }

    public void setRequestEngine(RequestEngine requestEngine) {
        this.requestEngine = requestEngine;
    }
}
