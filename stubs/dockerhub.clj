;; Stand-in for Docker Hub's API, which can't be had here: answers each GET with the JSON file at that
;; path under a folder (index.json for a path that ends in /), and 404 for anything else.
;; Usage: java -cp CLASSPATH clojure.main stubs/dockerhub.clj FOLDER PORT
(ns dockerhub
  (:require [ring.adapter.jetty :refer [run-jetty]]
            [ring.middleware.file :refer [wrap-file]]))

(defn start [folder port join?]
  (run-jetty (wrap-file (constantly {:status 404 :body "Not Found"}) folder)
             {:port port :join? join?}))

(when-let [[folder port] (seq *command-line-args*)]
  (start folder (Integer/parseInt port) true))
