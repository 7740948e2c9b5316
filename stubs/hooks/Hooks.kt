// Stand-in for component event hooks.
package hooks

interface ComponentHook { fun onComponent(event: events.ComponentEvent?) }

interface ComponentObserver { fun onComponent(event: events.ComponentEvent?) }
